package com.belvilor.rest;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

/**
 * The one ApiInterface of the app. Its address is the system property "belvilor.api", by default
 * the app's server.
 */
public class RestClient {
    /**
     * The property is read once, when the class loads, so changing it later has no effect.
     */
    public static final String BASE_URL = System.getProperty("belvilor.api", "http://app-server.example/app/");

    private static ApiInterface client;

    /**
     * Synchronized so two threads never build two clients; every call after the first returns the
     * same instance.
     */
    public static synchronized ApiInterface getClient() {
        if (client == null) {
            client = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiInterface.class);
        }
        return client;
    }
}
