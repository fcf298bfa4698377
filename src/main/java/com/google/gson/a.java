package com.google.gson;

import unnamed.LocalizedString;
import unnamed.c23;
import unnamed.kl2;

/**
 * The app's JSON binder. It hands the work to Gson, naming each field after its kl2 or
 * LocalizedString annotation (the field's own name where it has neither).
 */
public final class a {
    public final Gson gson = new GsonBuilder()
            .setFieldNamingStrategy(field -> {
                kl2 name = field.getAnnotation(kl2.class);
                if (name != null) {
                    return name.value();
                }
                LocalizedString localized = field.getAnnotation(LocalizedString.class);
                return localized != null ? localized.value() : field.getName();
            })
            .create();

    /** Reads json into the type the token names. */
    public final Object b(String json, c23 token) {
        return gson.fromJson(json, token.type);
    }

    /** Writes value as JSON. */
    public final String f(Object value) {
        return gson.toJson(value);
    }

    /** Writes value as JSON, as f does. */
    public final String toJson(Object value) {
        return f(value);
    }
}
