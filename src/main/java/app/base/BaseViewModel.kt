package app.base

/**
 * Same base as base.BaseViewModel.
 */
typealias BaseViewModel = base.BaseViewModel
