package com.app.perfectpicks

/** Type of the friend-request row's `contest` binding variable, which the row never reads. */
class Utilities
