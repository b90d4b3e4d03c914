package listener

/**
 * The same tap listener as listeners.ViewTouchListener (onTouch(View?, MotionEvent?)).
 */
typealias ViewTouchListener = listeners.ViewTouchListener
