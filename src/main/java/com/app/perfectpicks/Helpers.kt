package com.app.perfectpicks

/** Type of binding variables that some row layouts declare and never read. */
class Helpers
