/*
 * Declares candidate selection over a list and returns a new ArrayList. Two constants are computed
 * once, when the interface is initialised: DEFAULT is 0, and INITIALIZED is true after an
 * Identifier has been created.
 */
package app.camera;

import java.util.ArrayList;
import java.util.List;

public interface CandidateFilter {
    int DEFAULT = initDefault();

    static int initDefault() {
        return 0;
    }

    // Creates an Identifier once while the interface is initialised.
    boolean INITIALIZED = initialize();

    static boolean initialize() {
        Object token = new Object();
        androidx.camera.core.impl.Identifier.create(token);
        return true;
    }

    ArrayList selectCandidates(List candidates);
}
