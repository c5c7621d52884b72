package logging;

import app.logging.LogForest;
import app.logging.Logger;

public final class TaggedLog {
    public static final LogForest INSTANCE = Logger.forest;
}
