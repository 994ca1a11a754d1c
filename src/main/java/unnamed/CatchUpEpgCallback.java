/*
 * Kotlin callback used by the catch-up screen. Kind 0 toggles the progress overlay from a Boolean,
 * and any other kind takes a fresh list of programme listings. For listings, it replaces the
 * activity's list and gathers the distinct local-day strings of their start times into the
 * activity's date list, in first-seen order. It then shows the listings for the last date
 * gathered. Null or empty input, or input with no start times, ends the loading state instead.
 */
package unnamed;

import android.widget.LinearLayout;

import com.selvotix.ninexplayer.activities.CatchUpActivity;
import com.selvotix.ninexplayer.databinding.ActivityCatchUpBinding;
import com.xp.common.models.epg.EpgListing;
import com.xp.common.utils.extensions.ViewExtensionsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CatchUpEpgCallback implements Function1 {
    public final int kind;
    public final CatchUpActivity activity;

    public CatchUpEpgCallback(CatchUpActivity catchUpActivity, int kind) {
        this.kind = kind;
        this.activity = catchUpActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CatchUpActivity catchUpActivity = this.activity;
        switch (kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                int index = CatchUpActivity.defaultIndex;
                LinearLayout linearLayout = ((ActivityCatchUpBinding) catchUpActivity.getBinding()).progressLayout.progressLayout;
                ViewExtensionsKt.setVisible(linearLayout, bool.booleanValue());
                return unit;
            default:
                ArrayList listings = (ArrayList) obj;
                // The old listings are cleared before the null check, so a null or empty update
                // also empties the screen's data.
                catchUpActivity.epgListings.clear();
                if (listings == null || listings.isEmpty()) {
                    catchUpActivity.setLoading(false);
                } else {
                    catchUpActivity.epgListings = listings;
                    // Dates are appended to the activity's existing list rather than a fresh one,
                    // so days already there from earlier updates stay and are not added twice.
                    ArrayList dates = catchUpActivity.listItems;
                    Iterator it = listings.iterator();
                    while (it.hasNext()) {
                        String start = ((EpgListing) it.next()).getStart();
                        if (start != null) {
                            // A start time that fails to parse falls back to the empty string,
                            // which is still added once as a date entry.
                            String str = "";
                            try {
                                // Start times arrive in UTC; the list groups them by local calendar day
                                SimpleDateFormat xpDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                                xpDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                                Date parse = xpDateFormat.parse(start);
                                if (parse != null) {
                                    SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                    String id = Calendar.getInstance().getTimeZone().getID();
                                    // Formatting in the device zone can move a listing to another
                                    // day: a start at 23:30 UTC becomes the next day on a device
                                    // two hours ahead of UTC.
                                    dayFormat.setTimeZone(TimeZone.getTimeZone(id));
                                    str = dayFormat.format(parse);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                str = "";
                            }
                            if (!dates.contains(str)) {
                                dates.add(str);
                            }
                        }
                    }
                    if (dates.isEmpty()) {
                        catchUpActivity.setLoading(false);
                    } else {
                        // The last date collected is taken, which is the latest day only if
                        // listings arrive in start-time order.
                        Object lastDate = dates.get(dates.size() - 1);
                        catchUpActivity.showEpgForDate((String) lastDate);
                    }
                }
                return unit;
        }
    }
}
