// Replacement for Avaya's GetConfigurationDetails, which no registry serves:
// reads config.properties from the classpath once and returns a key's value.
package com.avaya.aps.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class GetConfigurationDetails {
	private static Properties properties;

	public static synchronized String get(String key) {
		if (properties == null) {
			properties = new Properties();
			try (InputStream in = GetConfigurationDetails.class.getClassLoader().getResourceAsStream("config.properties")) {
				properties.load(in);
			} catch (IOException e) {
				throw new IllegalStateException("config.properties could not be read", e);
			}
		}
		return properties.getProperty(key);
	}
}
