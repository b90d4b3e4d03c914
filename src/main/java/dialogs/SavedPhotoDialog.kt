package dialogs

/**
 * The saved-capture dialog under the name PhotoSaveCallback uses.
 */
typealias SavedPhotoDialog = PreviewMediaDialog
