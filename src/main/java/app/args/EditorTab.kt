/*
 * Lists the four tabs an editor screen can switch between.
 */
package app.args

enum class EditorTab {
    TAB_FONT,
    TAB_KEYBOARD,
    TAB_COLOR,
    TAB_STYLE
}
