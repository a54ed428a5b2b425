/*
 * Gson type adapter for Boolean fields. read peeks at the next token and consumes exactly one
 * value on every path, so the reader stays in step with the following fields. write emits a JSON
 * boolean or null.
 */
package com.smart.oem.basemodule.net.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a boolean field leniently: true, a non-zero number, "true" and "1" give true; null and
 * anything else give false.
 */
public class ConverBooleanAdapter extends TypeAdapter<Boolean> {

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value.booleanValue());
        }
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.BOOLEAN) {
            return in.nextBoolean();
        }
        if (token == JsonToken.NULL) {
            in.nextNull();
            return false;
        }
        // Arrays and objects are skipped whole, so the next field is still read correctly.
        if (token != JsonToken.NUMBER && token != JsonToken.STRING) {
            in.skipValue();
            return false;
        }
        // nextString also returns a number token as text, so 1, "1" and 2.5 go through the same
        // parse. Example: " 0.0 " trims to "0.0", parses to 0 and gives false.
        String text = in.nextString().trim();
        if ("true".equalsIgnoreCase(text)) {
            return true;
        }
        try {
            return Double.parseDouble(text) != 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
