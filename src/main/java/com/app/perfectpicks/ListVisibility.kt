package com.app.perfectpicks

/** Whether a league in the invitations list is a private invitation or a public league. */
enum class ListVisibility(val label: String) {
    Public("public"),
    Private("private")
}
