/*
 * SavedStateProvider whose kind chooses where the saved Bundle comes from: kind 0 uses
 * ComponentActivity.s, kind 1 uses the FragmentManager's Y, and any other kind builds it from a
 * SavedStateHandleImpl. In that last case, current flow values and nested provider results are
 * first passed to the handle's a method. Then every entry of its map a becomes one key and value
 * pair in the returned Bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.internal.SavedStateHandleImpl;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SavedStateBundler implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object target;

    public SavedStateBundler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle a() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ComponentActivity.s((ComponentActivity) target);
            case 1:
                return ((FragmentManager) target).Y();
            default:
                {
                    SavedStateHandleImpl savedStateHandleImpl = (SavedStateHandleImpl) target;
                    // The current value of each flow, not the value it started with, is passed to
                    // a under its key.
                    for (Map.Entry entry : (Set<Map.Entry>) MapsKt.f(savedStateHandleImpl.d).entrySet()) {
                        String key = (String) entry.getKey();
                        savedStateHandleImpl.a(((MutableStateFlow) entry.getValue()).getValue(), key);
                    }
                    // Providers in b run after the flows, so for a key found in both, the
                    // provider's result is the last one handed to a.
                    for (Map.Entry entry2 : (Set<Map.Entry>) MapsKt.f(savedStateHandleImpl.b).entrySet()) {
                        String key2 = (String) entry2.getKey();
                        savedStateHandleImpl.a(((SavedStateRegistry.SavedStateProvider) entry2.getValue()).a(), key2);
                    }
                    LinkedHashMap map = savedStateHandleImpl.a;
                    Pair[] pairArr;
                    // An empty map yields a zero-length array, so bundleOf gets no pairs and
                    // returns an empty Bundle.
                    if (map.isEmpty()) {
                        pairArr = new Pair[0];
                    } else {
                        ArrayList list = new ArrayList<>(map.size());
                        // Map a is a LinkedHashMap, so the pairs keep insertion order.
                        for (Map.Entry next : (Set<Map.Entry>) map.entrySet()) {
                            String key3 = (String) next.getKey();
                            Object value = next.getValue();
                            list.add(new Pair(key3, value));
                        }
                        pairArr = (Pair[]) list.toArray(new Pair[0]);
                    }
                    return BundleKt.bundleOf(Arrays.copyOf(pairArr, pairArr.length));
                }
        }
    }
}
