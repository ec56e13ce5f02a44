package rui.app.ext.gson;

import com.google.gson.GsonBuilder;

/**
 * Joda-Time types (LocalDate, LocalDateTime, DateTime, ...) as ISO-8601 strings, through the
 * gson-jodatime-serialisers library.
 */
public class Converters {

	public static GsonBuilder registerAll(GsonBuilder builder) {
		return com.fatboyindustrial.gsonjodatime.Converters.registerAll(builder);
	}

}
