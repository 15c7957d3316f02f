/*
 * Turns a JSON date value into a Date. A JSON number is taken as epoch milliseconds. Text is tried
 * first against the pattern with milliseconds and then against the plain pattern, both read as
 * UTC.
 */
package com.app.perfectpicks.util

import com.app.perfectpicks.util2.DatePatterns
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Reads the API's dates: UTC ISO-8601 text with or without milliseconds, or epoch milliseconds. */
class DateDeserializer : JsonDeserializer<Date> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date {
        val primitive = json.asJsonPrimitive
        if (primitive.isNumber) return Date(primitive.asLong)
        val text = primitive.asString
        for (pattern in listOf(DatePatterns.isoDateTimeMillisPattern, DatePatterns.isoDateTimePattern)) {
            // SimpleDateFormat is not thread-safe, so a new one is made for each attempt instead
            // of one being shared.
            val format = SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            try {
                return format.parse(text)!!
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        // Only when both patterns fail does the whole deserialization fail, with the text that
        // could not be parsed in the message.
        throw JsonParseException("Unparseable date: $text")
    }
}
