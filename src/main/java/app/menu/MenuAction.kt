package app.menu

/** Branch 5 of m1.s_2: the "more" button of a creation row, handed to the adapter. */
typealias MenuAction = m1.s_2
