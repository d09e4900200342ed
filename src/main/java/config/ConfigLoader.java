package config;

import java.util.logging.Logger;

import response.ConfigResponse;

/** Loads a config and handles the response. */
public abstract class ConfigLoader {
    public static final Logger logger = Logger.getLogger(ConfigLoader.class.getName());

    public abstract void handleResponse(ConfigResponse response);
}
