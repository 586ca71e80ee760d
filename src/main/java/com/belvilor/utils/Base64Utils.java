package com.belvilor.utils;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps a serializable object, such as a city list, as a Base64 string in SharedPreferences.
 * encodeBase64 turns the object into the string, decodeBase64 the string back into the object.
 */
public class Base64Utils {

    public static String encodeBase64(Object object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            // DEFAULT breaks lines every 76 characters. decode with DEFAULT accepts them.
            return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            // A non-serializable object fails here. Its empty string then decodes to null.
            return "";
        }
    }

    /**
     * Null for an empty or unreadable string.
     */
    public static Object decodeBase64(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(base64, Base64.DEFAULT)));
            // The caller casts the result. The stored class must still exist and match, or null
            // comes back.
            return in.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            return null;
        }
    }
}
