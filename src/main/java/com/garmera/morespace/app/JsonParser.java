package com.garmera.morespace.app;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser {
    ParsedNode parse(ParseContext context, JSONObject json) throws JSONException;
}
