/*
 * Observer callback for PersonCastInfoActivity that, depending on kind, either fills the person
 * screen from a cast-person response or toggles the progress bar from a loading flag. For kind 0,
 * the bar is hidden first. Each text view is then set only when its value is non-empty, gender and
 * image data go to the activity, and a profile image URL is built from the path. Both branches
 * return Unit, as callers of Function1 expect.
 */
package unnamed;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.selvotix.ninexplayer.databinding.ActivityPersonCastInfoBinding;
import com.selvotix.ninexplayer.tmdb.activities.PersonCastInfoActivity;
import com.xp.common.models.tmdb.TMDBCastPersonResponse;
import com.xp.common.utils.extensions.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class PersonCastInfoBinder implements Function1 {

    // Observer on the person data from the API; any other kind observes the loading state.
    private final static int OBSERVE_CAST_PERSON_INFO = 0;
    /**
     * Fixed at construction. If kind and the incoming value type do not match, the cast below
     * throws ClassCastException.
     */
    public final int kind;
    public final PersonCastInfoActivity fragment;

    public /* synthetic */ PersonCastInfoBinder(PersonCastInfoActivity fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case OBSERVE_CAST_PERSON_INFO: {
                final TMDBCastPersonResponse castPersonResponse = (TMDBCastPersonResponse) o;
                int i = PersonCastInfoActivity.DEFAULT_INT;
                ((ActivityPersonCastInfoBinding) this.fragment.getBinding()).progressBar.setVisibility(8);
                if (castPersonResponse != null) {
                    try {
                        String name = castPersonResponse.getName();
                        // A null or empty name skips the label, the toolbar title and the name
                        // view together. The label text is a string resource followed by a colon.
                        if (name != null && name.length() != 0) {
                            String string = this.fragment.getString(2132018060) + ":";
                            ((ActivityPersonCastInfoBinding) this.fragment.getBinding()).layoutPersonInfo.tvNameLabel.setText(string);
                            TextView textView = ((ActivityPersonCastInfoBinding) this.fragment.getBinding()).toolbar.tvTitle;
                            String name1 = castPersonResponse.getName();
                            textView.setText(name1 == null ? "" : name1);
                            TextView textView2 = ((ActivityPersonCastInfoBinding) this.fragment.getBinding()).layoutPersonInfo.tvName;
                            String name2 = castPersonResponse.getName();
                            textView2.setText(name2 != null ? name2 : "");
                        }
                        final String birthday = castPersonResponse.getBirthday();
                        if (birthday != null && birthday.length() != 0) {
                            ((ActivityPersonCastInfoBinding) this.fragment.getBinding()).layoutPersonInfo.tvBirthday.setText(castPersonResponse.getBirthday());
                        }
                        final String knownForDepartment = castPersonResponse.getKnownForDepartment();
                        if (knownForDepartment != null && knownForDepartment.length() != 0) {
                            ((ActivityPersonCastInfoBinding) this.fragment.getBinding()).layoutPersonInfo.tvKnownFor.setText(castPersonResponse.getKnownForDepartment());
                        }
                        final String placeOfBirth = castPersonResponse.getPlaceOfBirth();
                        if (placeOfBirth != null && placeOfBirth.length() != 0) {
                            ((ActivityPersonCastInfoBinding) this.fragment.getBinding()).layoutPersonInfo.tvPlaceOfBirth.setText(castPersonResponse.getPlaceOfBirth());
                        }
                        // These two calls have no presence check, so null values from the response
                        // reach the activity as they are.
                        this.fragment.setGender(castPersonResponse.getGender());
                        this.fragment.showKnownFor(castPersonResponse.getPersonImages());
                        final String biography = castPersonResponse.getBiography();
                        if (biography != null && biography.length() != 0) {
                            ((ActivityPersonCastInfoBinding) this.fragment.getBinding()).tvBiography.setText(castPersonResponse.getBiography());
                        }
                        final String profilePath = castPersonResponse.getProfilePath();
                        if (profilePath != null && profilePath.length() != 0) {
                            // The path is appended to a fixed image base URL. No image is loaded
                            // when the path is null or empty.
                            this.fragment.loadProfileImage("https://image.tmdb.org/t/p/w200/" + castPersonResponse.getProfilePath());
                        }
                    } catch (Exception ex) {
                        // An exception stops the remaining assignments, and the fields already set
                        // keep their new values. The exception is only printed, and Unit is still
                        // returned.
                        ex.printStackTrace();
                    }
                }
                return unit;
            }
            default: {
                final Boolean value = (Boolean) o;
                int i = PersonCastInfoActivity.DEFAULT_INT;
                final ProgressBar progressBar = ((ActivityPersonCastInfoBinding) this.fragment.getBinding()).progressBar;
                // The flag goes straight to setVisible, so the bar follows the most recent loading
                // value. Kind 0 also hides the bar whenever a response arrives.
                ViewExtensionsKt.setVisible(progressBar, value);
                return unit;
            }
        }
    }
}
