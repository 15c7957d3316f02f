/*
 * Declares only an empty generic class with no members.
 */
package com.app.perfectpicks.binding

class Placeholder<T>
