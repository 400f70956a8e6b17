// Stand-in for the R8 singleton lambda that gives Facebook's ProtectedModeManager its default
// standard parameter names, as the repo's copy EventParamFilter uses it: hands on to the served one.
package app.events;

import com.facebook.appevents.integrity.ProtectedModeManager;

import java.util.HashSet;

import kotlin.jvm.functions.Function0;

public final class ModelFetchCoroutine implements Function0<HashSet<String>> {
    public static final ModelFetchCoroutine INSTANCE = new ModelFetchCoroutine();

    private ModelFetchCoroutine() {
    }

    @Override
    public HashSet<String> invoke() {
        return ProtectedModeManager.INSTANCE.getDefaultStandardParameterNames();
    }
}
