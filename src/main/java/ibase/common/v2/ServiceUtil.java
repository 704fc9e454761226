package ibase.common.v2;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

/**
 * Helpers shared by the REST services: locales, translated messages, error responses and Base64.
 */
public class ServiceUtil {

    /**
     * Reads the messages of one resource bundle.
     */
    public static class Translator {
        private final ResourceBundle bundle;

        private Translator(ResourceBundle bundle) {
            this.bundle = bundle;
        }

        public String message(String key) {
            return bundle.getString(key);
        }
    }

    /**
     * Returns the locale named by a string such as pt_BR or pt-BR.
     *
     * @param localeString the locale name. Null or empty gives the root locale, so the base bundle
     * is used.
     * @return the locale.
     */
    public static Locale getLocale(String localeString) {
        if (localeString == null || localeString.isEmpty()) {
            return Locale.ROOT;
        }
        return Locale.forLanguageTag(localeString.replace('_', '-'));
    }

    public static Translator getTranslator(ResourceBundle bundle) {
        return new Translator(bundle);
    }

    public static Response buildException(Status status, Logger logger, Exception exception) {
        return buildException(status, logger, exception.getMessage());
    }

    /**
     * Logs the message and answers the status with the message as a text body.
     */
    public static Response buildException(Status status, Logger logger, String message) {
        logger.warning(message);
        return Response.status(status).entity(message).type(MediaType.TEXT_PLAIN).build();
    }

    /**
     * Decodes a Base64 string into UTF-8 text.
     *
     * @throws IllegalArgumentException if the string is not Base64.
     */
    public static String decodeFromBase64(String encoded) {
        return new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
    }
}
