/*
 * Wraps one mutable message string in its own type.
 */
package com.app.perfectpicks.model

class FirebaseNotificationEvent(var message: String)
