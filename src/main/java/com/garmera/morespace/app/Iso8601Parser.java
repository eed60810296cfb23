package com.garmera.morespace.app;

import com.google.gson.internal.bind.util.ISO8601Utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

// Reads an ISO-8601 date through the served Gson parser.
public final class Iso8601Parser {
    public static Date parse(String date, ParsePosition position) throws ParseException {
        return ISO8601Utils.parse(date, position);
    }
}
