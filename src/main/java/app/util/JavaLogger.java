/*
 * Sends messages to a java.util.logging logger named after the constructor argument, at FINE
 * level.
 */
package app.util;

import java.util.logging.Level;
import java.util.logging.Logger;

public class JavaLogger extends Logger2{
    Logger logger;


    public JavaLogger(String logger_) {
        this.logger = Logger.getLogger(logger_);
    }

    public void log(String txt) {
        logger.log(Level.FINE, txt);

    }
}
