/*
 * Produces a lazily requested value chosen by the index given at construction. Each invoke
 * computes its value again: serializers, a directionality lookup map, fresh arrays and builders,
 * reflected SQLite methods, ad-manager instances, constant results, or a new DAO for any index
 * outside 0 to 18. A caller that needs one shared value must keep the first result itself.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.work.impl.model.RawWorkInfoDao_Impl;

import com.google.firebase.sessions.ProcessData;
import com.google.firebase.sessions.SessionData;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;
import com.selvotix.ninexplayer.players.exo.ExoPlayerHelper;
import com.selvotix.ninexplayer.players.exo.NewBaseExoIJKPlayerActivity;
import com.selvotix.ninexplayer.utils.ads.InterstitialAdManager;
import com.xp.common.models.stream.CategoryModel;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.AbstractList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

public final class LazyValueSupplier implements Function0 {
    /**
     * Selects the switch branch in invoke. Values 0 to 18 each have their own case, and every
     * other value, negatives included, reaches the default.
     */
    public final int index;

    public LazyValueSupplier(int index) {
        this.index = index;
    }

    /**
     * The object argument is not stored; only the index affects invoke.
     */
    public LazyValueSupplier(Object obj, int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                return CategoryModel.childSerializers2();
            case 1:
                {
                    EnumEntries values = CharDirectionality.v;
                    int capacity = MapsKt.c(CollectionsKt.h(values, 10));
                    // Sizing floor: a computed capacity below 16 is raised to 16, so for example
                    // 10 becomes 16 while 40 stays 40.
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    Map map = new LinkedHashMap(initialCapacity);
                    for (Object entry : (AbstractList) values) {
                        // Keys each entry by its s field. If two entries share a key, the later
                        // one replaces the earlier value, and LinkedHashMap keeps the key at its
                        // first insertion position.
                        map.put(((CharDirectionality) entry).s, entry);
                    }
                    return map;
                }
            case 2:
                {
                    int defaultIndex = ExoPlayerHelper.DEFAULT_INDEX;
                    // A new array on every call, so a caller may modify it without affecting later
                    // results.
                    return new int[] {0, 1, 2, 3, 4};
                }
            case 3:
                {
                    int defaultIndex = ExoPlayerHelper.DEFAULT_INDEX;
                    return new StringBuilder();
                }
            case 4:
                {
                    String[] strings = FrameworkSQLiteDatabase.t;
                    try {
                        Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                        // setAccessible lets the returned Method be invoked even though it is
                        // looked up with getDeclaredMethod rather than as a public member.
                        method.setAccessible(true);
                        return method;
                    } catch (Throwable e) {
                        return null;
                    }
                }
            case 5:
                try {
                    String[] strings = FrameworkSQLiteDatabase.t;
                    Method threadSessionMethod = (Method) FrameworkSQLiteDatabase.v.getValue();
                    Class cls;
                    // Null when the lazily held method is null. Otherwise beginTransaction with
                    // parameters (int, SQLiteTransactionListener, int, CancellationSignal) is
                    // looked up on that method's return type.
                    return (threadSessionMethod == null || (cls = threadSessionMethod.getReturnType()) == null) ? null : cls.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                } catch (Throwable e) {
                    return null;
                }
            case 6:
                return InterstitialAdManager.provideDefaultInstance();
            case 7:
                return InterstitialAdManager.provideSecondaryInstance();
            case 8:
                // Indexes 8 and 9 both return Unit, acting as no-op initializers.
                return unit;
            case 9:
                return unit;
            case 10:
                return JsonElementSerializer.a();
            case 11:
                return JsonElementSerializer.b();
            case 12:
                return JsonElementSerializer.c();
            case 13:
                return JsonElementSerializer.d();
            case 14:
                return JsonElementSerializer.e();
            case 15:
                return LegacyYouTubePlayerView.a();
            case 16:
                {
                    String tag = NewBaseExoIJKPlayerActivity.TAG;
                    return new StringBuilder();
                }
            case 17:
                {
                    SessionData.Companion companion = SessionData.Companion;
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    ProcessData.serializer processSerializer = ProcessData.serializer.INSTANCE;
                    return new LinkedHashMapSerializer(stringSerializer, processSerializer);
                }
            case 18:
                return Boolean.TRUE;
            default:
                // Each call builds a new DAO instance.
                return new RawWorkInfoDao_Impl();
        }
    }
}
