/*
 * Inflates activity_setting without a parent and resolves its many required views: spinners,
 * containers, checkboxes, radio buttons, radio groups, text fields and buttons, plus two nested
 * bindings. inflate looks every ID up in a fixed order inside a labeled block and breaks on the
 * first null, so a missing view surfaces as a NullPointerException naming that one ID. Only after
 * all lookups succeed is the constructor called, and it just assigns each argument to the
 * same-named field. Each field holds the live view from the inflated tree, so reading a checkbox
 * or setting a group's selection through it acts on the shown layout. getRoot returns the root
 * LinearLayout.
 */
package com.selvotix.ninexplayer.databinding;

import android.widget.RadioGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The layout root, cast in inflate. If the outermost element is not a LinearLayout, inflate
   * fails with ClassCastException before anything else is checked.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Built with AdLayoutBinding.bind from the ad_layout view, which is the first ID checked. Its
   * absence is reported ahead of every other gap.
   */
  @NonNull
  public final AdLayoutBinding adLayout;

  /**
   * Bound with MovieSeriesDetailsAppbarBinding.bind from the app_bar view, the same binding class
   * the person-cast and series screens use for their bars.
   */
  @NonNull
  public final MovieSeriesDetailsAppbarBinding appBar;

  /**
   * Found under spinner_time_shift. No adapter or selection is applied here, so its state is
   * whatever the layout declares until callers change it.
   */
  @NonNull
  public final Spinner spinnerTimeShift;

  /**
   * The subtitle-language spinner and its container (subtitle_language_layout) are separate
   * lookups. The binding keeps no parent-child link between them.
   */
  @NonNull
  public final Spinner spinnerSubtitleLanguage;

  @NonNull
  public final LinearLayout subtitleLanguageLayout;

  /**
   * llSeriesLockOptions and llMovieLockOptions have the same type. Their order in the constructor
   * call must match the parameters, since a swap would compile.
   */
  @NonNull
  public final LinearLayout llSeriesLockOptions;

  @NonNull
  public final LinearLayout llMovieLockOptions;

  /**
   * llLiveFormat is a LinearLayout. It is not the rgLiveFormat radio group, which is looked up
   * separately much later.
   */
  @NonNull
  public final LinearLayout llLiveFormat;

  /**
   * llLiveSettings and clLiveSettings come from different IDs and classes: ll_live_settings must
   * be a LinearLayout, cl_live_settings a ConstraintLayout.
   */
  @NonNull
  public final LinearLayout llLiveSettings;

  @NonNull
  public final ConstraintLayout clLiveSettings;

  /**
   * The four trailer checkboxes here (cb_auto_play_*_trailer, cb_show_*_trailer_controls) are
   * distinct from movieTrailerAutoPlay, movieTrailerControls and the series pair further down,
   * which use IDs without the cb_ prefix.
   */
  @NonNull
  public final CheckBox cbAutoPlaySeriesTrailer;

  @NonNull
  public final CheckBox cbShowSeriesTrailerControls;

  @NonNull
  public final CheckBox cbAutoPlayMovieTrailer;

  @NonNull
  public final CheckBox cbShowMovieTrailerControls;

  /**
   * cbLiveType and cbSeriesType are plain checkboxes, separate from the rgCastType group and its
   * two radio buttons.
   */
  @NonNull
  public final CheckBox cbLiveType;

  @NonNull
  public final CheckBox cbSeriesType;

  @NonNull
  public final CheckBox cbAutoBoot;

  /**
   * Found under cb_dashboard_label. It is unrelated in the binding to the three dashboard radio
   * groups.
   */
  @NonNull
  public final CheckBox cbDashboardLabel;

  @NonNull
  public final CheckBox cbHideParentalLockedCat;

  /**
   * cbAutoDataUpdate and cbAutoEpgUpdate are adjacent CheckBox parameters, so their order in the
   * constructor call matters.
   */
  @NonNull
  public final CheckBox cbAutoDataUpdate;

  @NonNull
  public final CheckBox cbAutoEpgUpdate;

  @NonNull
  public final CheckBox cbHideItemCounts;

  /**
   * A checkbox under cb_audio_decoder. It is separate from rgDecoder and from rbDecoderEnabled and
   * rbDecoderDisabled.
   */
  @NonNull
  public final CheckBox cbAudioDecoder;

  @NonNull
  public final CheckBox cbRedirectionCast;

  @NonNull
  public final CheckBox cbOpenSles;

  @NonNull
  public final CheckBox cbOpenGlPixelFormat;

  @NonNull
  public final CheckBox cbSubtitle;

  /**
   * cbUseUserAgent, etUserAgent, saveUserAgentButton and clUserAgent are four independent lookups.
   * The binding ties none of them to another.
   */
  @NonNull
  public final CheckBox cbUseUserAgent;

  /**
   * This and the fields down to seriesTrailerSettings use IDs without a cb_ prefix, for example
   * hide_movies_header and hide_live_tv.
   */
  @NonNull
  public final CheckBox hideMoviesHeader;

  @NonNull
  public final CheckBox hideLiveTv;

  @NonNull
  public final CheckBox hideSeriesCat;

  /**
   * Found under the bare ID uncategorized. uncategorizedMovies uses uncategorized_movies and
   * cbHideUnCategoryLive uses cb_hide_un_category_live.
   */
  @NonNull
  public final CheckBox uncategorized;

  /**
   * hideSeriesNameInput (hide_series_name_input) and cbHideSeriesName (cb_hide_series_name) are
   * two different checkboxes with near-identical names.
   */
  @NonNull
  public final CheckBox hideSeriesNameInput;

  @NonNull
  public final CheckBox hideMovieCat;

  /**
   * Found under hide_recent_watch_movies_category. The live and series counterparts are
   * cbHideRecentWatchLive and cbHideRecentWatchSeries.
   */
  @NonNull
  public final CheckBox hideRecentWatchMoviesCategory;

  @NonNull
  public final CheckBox uncategorizedMovies;

  @NonNull
  public final CheckBox hideMoviesName;

  @NonNull
  public final CheckBox autoPlayNextMovies;

  /**
   * movieTrailerAutoPlay and movieTrailerControls are separate from cbAutoPlayMovieTrailer,
   * cbShowMovieTrailerControls and cbEnableMovieTrailer. All five must exist for inflate to
   * succeed.
   */
  @NonNull
  public final CheckBox movieTrailerAutoPlay;

  @NonNull
  public final CheckBox movieTrailerControls;

  @NonNull
  public final CheckBox seriesTrailerAutoPlay;

  /**
   * Despite its name this field is a CheckBox, found under series_trailer_settings.
   */
  @NonNull
  public final CheckBox seriesTrailerSettings;

  /**
   * The IDs are rb12_hour and rb24_hour, with no underscore between rb and the digits. Renaming
   * them to rb_12_hour in the layout would make the lookup return null.
   */
  @NonNull
  public final RadioButton rb12Hour;

  @NonNull
  public final RadioButton rb24Hour;

  /**
   * The four live-format buttons (mpd, ts, m3u8, default) are stored individually. Whether one is
   * checked is read from each button or from rgLiveFormat, which is a separate field.
   */
  @NonNull
  public final RadioButton rbLiveMpd;

  @NonNull
  public final RadioButton rbLiveTs;

  @NonNull
  public final RadioButton rbLiveM3u8;

  @NonNull
  public final RadioButton rbLiveFormatDefault;

  /**
   * The cast-format buttons mirror the live-format ones under rb_cast_* IDs. They are distinct
   * objects from the rb_live_* buttons.
   */
  @NonNull
  public final RadioButton rbCastDefault;

  @NonNull
  public final RadioButton rbCastTs;

  @NonNull
  public final RadioButton rbCastM3u8;

  @NonNull
  public final RadioButton rbCastMpd;

  /**
   * rbCastTypeEnabled and rbCastTypeDisabled are found independently of rgCastType. The binding
   * does not record which group holds them.
   */
  @NonNull
  public final RadioButton rbCastTypeEnabled;

  @NonNull
  public final RadioButton rbCastTypeDisabled;

  @NonNull
  public final RadioButton rbDecoderEnabled;

  @NonNull
  public final RadioButton rbDecoderDisabled;

  /**
   * rbInternalEpg and rbExternalEpg are separate lookups from rgEpgSource, llExternalEpg and
   * tvExternalEpg.
   */
  @NonNull
  public final RadioButton rbInternalEpg;

  @NonNull
  public final RadioButton rbExternalEpg;

  /**
   * Three buttons per dashboard (live, movie, series) are looked up in one run, followed later by
   * their groups rgLiveDashboardView, rgMovieDashboardView and rgSeriesDashboardView.
   */
  @NonNull
  public final RadioButton rbLiveDashboardOne;

  @NonNull
  public final RadioButton rbLiveDashboardTwo;

  @NonNull
  public final RadioButton rbLiveDashboardThree;

  @NonNull
  public final RadioButton rbMovieDashboardOne;

  @NonNull
  public final RadioButton rbMovieDashboardTwo;

  @NonNull
  public final RadioButton rbMovieDashboardThree;

  @NonNull
  public final RadioButton rbSeriesDashboardOne;

  @NonNull
  public final RadioButton rbSeriesDashboardTwo;

  @NonNull
  public final RadioButton rbSeriesDashboardThree;

  /**
   * A TextView under tv_cast_type, separate from the rgCastType group and cbRedirectionCast.
   */
  @NonNull
  public final TextView tvCastType;

  /**
   * saveUserAgentButton and saveEpgButton are both Buttons. Their listeners are not set in this
   * class.
   */
  @NonNull
  public final Button saveUserAgentButton;

  /**
   * etUserAgent and etEpgUrl are adjacent EditText parameters. Swapping them in the constructor
   * call would compile but put each field on the other's box.
   */
  @NonNull
  public final EditText etUserAgent;

  @NonNull
  public final EditText etEpgUrl;

  /**
   * RadioGroup under rg_time_format. It is looked up after rb12Hour and rb24Hour, so if both the
   * group and a button are absent, the button's ID is reported.
   */
  @NonNull
  public final RadioGroup rgTimeFormat;

  /**
   * cbFingerprintLock, cbHideEpg and cbHideEpgProgress come after the time-format group in lookup
   * and parameter order.
   */
  @NonNull
  public final CheckBox cbFingerprintLock;

  @NonNull
  public final CheckBox cbHideEpg;

  @NonNull
  public final CheckBox cbHideEpgProgress;

  /**
   * The EPG source group is looked up after its radio buttons, so a missing rb_internal_epg is
   * named before a missing rg_epg_source.
   */
  @NonNull
  public final RadioGroup rgEpgSource;

  @NonNull
  public final Button saveEpgButton;

  /**
   * llExternalEpg and tvExternalEpg are separate from etEpgUrl. All three must be present,
   * whichever EPG source is selected.
   */
  @NonNull
  public final LinearLayout llExternalEpg;

  @NonNull
  public final TextView tvExternalEpg;

  /**
   * Found under cb_resume, between tvExternalEpg and rgCastType in both lookup and parameter
   * order.
   */
  @NonNull
  public final CheckBox cbResume;

  /**
   * The four groups rgCastType, rgCastLiveFormat, rgLiveFormat and rgDecoder are adjacent
   * RadioGroup parameters. Their order in the call must match exactly, since any permutation
   * compiles.
   */
  @NonNull
  public final RadioGroup rgCastType;

  @NonNull
  public final RadioGroup rgCastLiveFormat;

  @NonNull
  public final RadioGroup rgLiveFormat;

  @NonNull
  public final RadioGroup rgDecoder;

  /**
   * The live-category checkboxes from cbHideAllLiveCat to cbAutoPlayLiveChannel form one run of
   * same-typed parameters.
   */
  @NonNull
  public final CheckBox cbHideAllLiveCat;

  @NonNull
  public final CheckBox cbHideUnCategoryLive;

  @NonNull
  public final CheckBox cbHideRecentWatchLive;

  @NonNull
  public final CheckBox cbHideFavLive;

  @NonNull
  public final CheckBox cbHideLiveName;

  @NonNull
  public final CheckBox cbAutoPlayLiveChannel;

  /**
   * The live dashboard group is found near the end, long after its three buttons
   * rbLiveDashboardOne to Three.
   */
  @NonNull
  public final RadioGroup rgLiveDashboardView;

  @NonNull
  public final CheckBox cbHideSeriesName;

  @NonNull
  public final CheckBox cbAutoPlayNextSeries;

  @NonNull
  public final CheckBox cbHideRecentWatchSeries;

  @NonNull
  public final RadioGroup rgSeriesDashboardView;

  /**
   * cbEnableSeriesTrailer and cbEnableMovieTrailer are two further trailer checkboxes, separate
   * from the other series and movie trailer checkboxes above.
   */
  @NonNull
  public final CheckBox cbEnableSeriesTrailer;

  @NonNull
  public final CheckBox cbEnableMovieTrailer;

  @NonNull
  public final CheckBox cbHideFavMovie;

  @NonNull
  public final RadioGroup rgMovieDashboardView;

  /**
   * A ConstraintLayout under cl_user_agent, the last ID checked. If it alone is missing, every
   * other view was already found and is dropped with the tree when the exception is thrown.
   */
  @NonNull
  public final ConstraintLayout clUserAgent;

  /**
   * Assigns each argument to the field of the same name without checks. Long runs of CheckBox and
   * RadioButton parameters mean that argument order in inflate is the only thing keeping each
   * field on its intended view.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull AdLayoutBinding adLayout,
      @NonNull MovieSeriesDetailsAppbarBinding appBar, @NonNull Spinner spinnerTimeShift,
      @NonNull Spinner spinnerSubtitleLanguage, @NonNull LinearLayout subtitleLanguageLayout,
      @NonNull LinearLayout llSeriesLockOptions, @NonNull LinearLayout llMovieLockOptions,
      @NonNull LinearLayout llLiveFormat, @NonNull LinearLayout llLiveSettings,
      @NonNull ConstraintLayout clLiveSettings, @NonNull CheckBox cbAutoPlaySeriesTrailer,
      @NonNull CheckBox cbShowSeriesTrailerControls, @NonNull CheckBox cbAutoPlayMovieTrailer,
      @NonNull CheckBox cbShowMovieTrailerControls, @NonNull CheckBox cbLiveType,
      @NonNull CheckBox cbSeriesType, @NonNull CheckBox cbAutoBoot,
      @NonNull CheckBox cbDashboardLabel, @NonNull CheckBox cbHideParentalLockedCat,
      @NonNull CheckBox cbAutoDataUpdate, @NonNull CheckBox cbAutoEpgUpdate,
      @NonNull CheckBox cbHideItemCounts, @NonNull CheckBox cbAudioDecoder,
      @NonNull CheckBox cbRedirectionCast, @NonNull CheckBox cbOpenSles,
      @NonNull CheckBox cbOpenGlPixelFormat, @NonNull CheckBox cbSubtitle,
      @NonNull CheckBox cbUseUserAgent, @NonNull CheckBox hideMoviesHeader,
      @NonNull CheckBox hideLiveTv, @NonNull CheckBox hideSeriesCat,
      @NonNull CheckBox uncategorized, @NonNull CheckBox hideSeriesNameInput,
      @NonNull CheckBox hideMovieCat, @NonNull CheckBox hideRecentWatchMoviesCategory,
      @NonNull CheckBox uncategorizedMovies, @NonNull CheckBox hideMoviesName,
      @NonNull CheckBox autoPlayNextMovies, @NonNull CheckBox movieTrailerAutoPlay,
      @NonNull CheckBox movieTrailerControls, @NonNull CheckBox seriesTrailerAutoPlay,
      @NonNull CheckBox seriesTrailerSettings, @NonNull RadioButton rb12Hour,
      @NonNull RadioButton rb24Hour, @NonNull RadioButton rbLiveMpd, @NonNull RadioButton rbLiveTs,
      @NonNull RadioButton rbLiveM3u8, @NonNull RadioButton rbLiveFormatDefault,
      @NonNull RadioButton rbCastDefault, @NonNull RadioButton rbCastTs,
      @NonNull RadioButton rbCastM3u8, @NonNull RadioButton rbCastMpd,
      @NonNull RadioButton rbCastTypeEnabled, @NonNull RadioButton rbCastTypeDisabled,
      @NonNull RadioButton rbDecoderEnabled, @NonNull RadioButton rbDecoderDisabled,
      @NonNull RadioButton rbInternalEpg, @NonNull RadioButton rbExternalEpg,
      @NonNull RadioButton rbLiveDashboardOne, @NonNull RadioButton rbLiveDashboardTwo,
      @NonNull RadioButton rbLiveDashboardThree, @NonNull RadioButton rbMovieDashboardOne,
      @NonNull RadioButton rbMovieDashboardTwo, @NonNull RadioButton rbMovieDashboardThree,
      @NonNull RadioButton rbSeriesDashboardOne, @NonNull RadioButton rbSeriesDashboardTwo,
      @NonNull RadioButton rbSeriesDashboardThree, @NonNull TextView tvCastType,
      @NonNull Button saveUserAgentButton, @NonNull EditText etUserAgent, @NonNull EditText etEpgUrl,
      @NonNull RadioGroup rgTimeFormat,
      @NonNull CheckBox cbFingerprintLock,
      @NonNull CheckBox cbHideEpg,
      @NonNull CheckBox cbHideEpgProgress,
      @NonNull RadioGroup rgEpgSource,
      @NonNull Button saveEpgButton,
      @NonNull LinearLayout llExternalEpg,
      @NonNull TextView tvExternalEpg,
      @NonNull CheckBox cbResume,
      @NonNull RadioGroup rgCastType,
      @NonNull RadioGroup rgCastLiveFormat,
      @NonNull RadioGroup rgLiveFormat,
      @NonNull RadioGroup rgDecoder,
      @NonNull CheckBox cbHideAllLiveCat,
      @NonNull CheckBox cbHideUnCategoryLive,
      @NonNull CheckBox cbHideRecentWatchLive,
      @NonNull CheckBox cbHideFavLive,
      @NonNull CheckBox cbHideLiveName,
      @NonNull CheckBox cbAutoPlayLiveChannel,
      @NonNull RadioGroup rgLiveDashboardView,
      @NonNull CheckBox cbHideSeriesName,
      @NonNull CheckBox cbAutoPlayNextSeries,
      @NonNull CheckBox cbHideRecentWatchSeries,
      @NonNull RadioGroup rgSeriesDashboardView,
      @NonNull CheckBox cbEnableSeriesTrailer,
      @NonNull CheckBox cbEnableMovieTrailer,
      @NonNull CheckBox cbHideFavMovie,
      @NonNull RadioGroup rgMovieDashboardView,
      @NonNull ConstraintLayout clUserAgent) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.appBar = appBar;
    this.spinnerTimeShift = spinnerTimeShift;
    this.spinnerSubtitleLanguage = spinnerSubtitleLanguage;
    this.subtitleLanguageLayout = subtitleLanguageLayout;
    this.llSeriesLockOptions = llSeriesLockOptions;
    this.llMovieLockOptions = llMovieLockOptions;
    this.llLiveFormat = llLiveFormat;
    this.llLiveSettings = llLiveSettings;
    this.clLiveSettings = clLiveSettings;
    this.cbAutoPlaySeriesTrailer = cbAutoPlaySeriesTrailer;
    this.cbShowSeriesTrailerControls = cbShowSeriesTrailerControls;
    this.cbAutoPlayMovieTrailer = cbAutoPlayMovieTrailer;
    this.cbShowMovieTrailerControls = cbShowMovieTrailerControls;
    this.cbLiveType = cbLiveType;
    this.cbSeriesType = cbSeriesType;
    this.cbAutoBoot = cbAutoBoot;
    this.cbDashboardLabel = cbDashboardLabel;
    this.cbHideParentalLockedCat = cbHideParentalLockedCat;
    this.cbAutoDataUpdate = cbAutoDataUpdate;
    this.cbAutoEpgUpdate = cbAutoEpgUpdate;
    this.cbHideItemCounts = cbHideItemCounts;
    this.cbAudioDecoder = cbAudioDecoder;
    this.cbRedirectionCast = cbRedirectionCast;
    this.cbOpenSles = cbOpenSles;
    this.cbOpenGlPixelFormat = cbOpenGlPixelFormat;
    this.cbSubtitle = cbSubtitle;
    this.cbUseUserAgent = cbUseUserAgent;
    this.hideMoviesHeader = hideMoviesHeader;
    this.hideLiveTv = hideLiveTv;
    this.hideSeriesCat = hideSeriesCat;
    this.uncategorized = uncategorized;
    this.hideSeriesNameInput = hideSeriesNameInput;
    this.hideMovieCat = hideMovieCat;
    this.hideRecentWatchMoviesCategory = hideRecentWatchMoviesCategory;
    this.uncategorizedMovies = uncategorizedMovies;
    this.hideMoviesName = hideMoviesName;
    this.autoPlayNextMovies = autoPlayNextMovies;
    this.movieTrailerAutoPlay = movieTrailerAutoPlay;
    this.movieTrailerControls = movieTrailerControls;
    this.seriesTrailerAutoPlay = seriesTrailerAutoPlay;
    this.seriesTrailerSettings = seriesTrailerSettings;
    this.rb12Hour = rb12Hour;
    this.rb24Hour = rb24Hour;
    this.rbLiveMpd = rbLiveMpd;
    this.rbLiveTs = rbLiveTs;
    this.rbLiveM3u8 = rbLiveM3u8;
    this.rbLiveFormatDefault = rbLiveFormatDefault;
    this.rbCastDefault = rbCastDefault;
    this.rbCastTs = rbCastTs;
    this.rbCastM3u8 = rbCastM3u8;
    this.rbCastMpd = rbCastMpd;
    this.rbCastTypeEnabled = rbCastTypeEnabled;
    this.rbCastTypeDisabled = rbCastTypeDisabled;
    this.rbDecoderEnabled = rbDecoderEnabled;
    this.rbDecoderDisabled = rbDecoderDisabled;
    this.rbInternalEpg = rbInternalEpg;
    this.rbExternalEpg = rbExternalEpg;
    this.rbLiveDashboardOne = rbLiveDashboardOne;
    this.rbLiveDashboardTwo = rbLiveDashboardTwo;
    this.rbLiveDashboardThree = rbLiveDashboardThree;
    this.rbMovieDashboardOne = rbMovieDashboardOne;
    this.rbMovieDashboardTwo = rbMovieDashboardTwo;
    this.rbMovieDashboardThree = rbMovieDashboardThree;
    this.rbSeriesDashboardOne = rbSeriesDashboardOne;
    this.rbSeriesDashboardTwo = rbSeriesDashboardTwo;
    this.rbSeriesDashboardThree = rbSeriesDashboardThree;
    this.tvCastType = tvCastType;
    this.saveUserAgentButton = saveUserAgentButton;
    this.etUserAgent = etUserAgent;
    this.etEpgUrl = etEpgUrl;
    this.rgTimeFormat = rgTimeFormat;
    this.cbFingerprintLock = cbFingerprintLock;
    this.cbHideEpg = cbHideEpg;
    this.cbHideEpgProgress = cbHideEpgProgress;
    this.rgEpgSource = rgEpgSource;
    this.saveEpgButton = saveEpgButton;
    this.llExternalEpg = llExternalEpg;
    this.tvExternalEpg = tvExternalEpg;
    this.cbResume = cbResume;
    this.rgCastType = rgCastType;
    this.rgCastLiveFormat = rgCastLiveFormat;
    this.rgLiveFormat = rgLiveFormat;
    this.rgDecoder = rgDecoder;
    this.cbHideAllLiveCat = cbHideAllLiveCat;
    this.cbHideUnCategoryLive = cbHideUnCategoryLive;
    this.cbHideRecentWatchLive = cbHideRecentWatchLive;
    this.cbHideFavLive = cbHideFavLive;
    this.cbHideLiveName = cbHideLiveName;
    this.cbAutoPlayLiveChannel = cbAutoPlayLiveChannel;
    this.rgLiveDashboardView = rgLiveDashboardView;
    this.cbHideSeriesName = cbHideSeriesName;
    this.cbAutoPlayNextSeries = cbAutoPlayNextSeries;
    this.cbHideRecentWatchSeries = cbHideRecentWatchSeries;
    this.rgSeriesDashboardView = rgSeriesDashboardView;
    this.cbEnableSeriesTrailer = cbEnableSeriesTrailer;
    this.cbEnableMovieTrailer = cbEnableMovieTrailer;
    this.cbHideFavMovie = cbHideFavMovie;
    this.rgMovieDashboardView = rgMovieDashboardView;
    this.clUserAgent = clUserAgent;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same LinearLayout given to the constructor, the root of the whole tree that
    // every other field lives under.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent and attachToRoot false. The returned root is detached, and any
    // root layout params needing a parent are not applied.
    View rootView = inflater.inflate(R.layout.activity_setting, null, false);
    // Set before each lookup. After a break it still holds the ID that came back null, which the
    // throw below turns into a name.
    int id;
    // The first null found breaks out of this block and skips the return. Later lookups are never
    // attempted, so only one missing ID is reported per call.
    missingId: {
      // The ad layout is checked first, so its absence masks any other missing view.
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The included ad layout is bound right away. If a later view is missing, the exception
      // discards this binding along with the rest.
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      MovieSeriesDetailsAppbarBinding binding_appBar = MovieSeriesDetailsAppbarBinding.bind(appBar);

      id = R.id.spinner_time_shift;
      // The generic lookup takes its type from the assignment. A view under spinner_time_shift
      // that is not a Spinner throws ClassCastException here rather than breaking out.
      Spinner spinnerTimeShift = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTimeShift == null) {
        break missingId;
      }

      id = R.id.spinner_subtitle_language;
      Spinner spinnerSubtitleLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubtitleLanguage == null) {
        break missingId;
      }

      id = R.id.subtitle_language_layout;
      LinearLayout subtitleLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLanguageLayout == null) {
        break missingId;
      }

      // The two lock-option containers are checked in series-then-movie order, matching their
      // parameter order.
      id = R.id.ll_series_lock_options;
      LinearLayout llSeriesLockOptions = ViewBindings.findChildViewById(rootView, id);
      if (llSeriesLockOptions == null) {
        break missingId;
      }

      id = R.id.ll_movie_lock_options;
      LinearLayout llMovieLockOptions = ViewBindings.findChildViewById(rootView, id);
      if (llMovieLockOptions == null) {
        break missingId;
      }

      id = R.id.ll_live_format;
      LinearLayout llLiveFormat = ViewBindings.findChildViewById(rootView, id);
      if (llLiveFormat == null) {
        break missingId;
      }

      id = R.id.ll_live_settings;
      LinearLayout llLiveSettings = ViewBindings.findChildViewById(rootView, id);
      if (llLiveSettings == null) {
        break missingId;
      }

      id = R.id.cl_live_settings;
      // Must be a ConstraintLayout. The LinearLayout found just before under ll_live_settings is a
      // different view.
      ConstraintLayout clLiveSettings = ViewBindings.findChildViewById(rootView, id);
      if (clLiveSettings == null) {
        break missingId;
      }

      // The four trailer checkboxes are looked up before the general-setting checkboxes, in the
      // same order as their fields.
      id = R.id.cb_auto_play_series_trailer;
      CheckBox cbAutoPlaySeriesTrailer = ViewBindings.findChildViewById(rootView, id);
      if (cbAutoPlaySeriesTrailer == null) {
        break missingId;
      }

      id = R.id.cb_show_series_trailer_controls;
      CheckBox cbShowSeriesTrailerControls = ViewBindings.findChildViewById(rootView, id);
      if (cbShowSeriesTrailerControls == null) {
        break missingId;
      }

      id = R.id.cb_auto_play_movie_trailer;
      CheckBox cbAutoPlayMovieTrailer = ViewBindings.findChildViewById(rootView, id);
      if (cbAutoPlayMovieTrailer == null) {
        break missingId;
      }

      id = R.id.cb_show_movie_trailer_controls;
      CheckBox cbShowMovieTrailerControls = ViewBindings.findChildViewById(rootView, id);
      if (cbShowMovieTrailerControls == null) {
        break missingId;
      }

      id = R.id.cb_live_type;
      CheckBox cbLiveType = ViewBindings.findChildViewById(rootView, id);
      if (cbLiveType == null) {
        break missingId;
      }

      id = R.id.cb_series_type;
      CheckBox cbSeriesType = ViewBindings.findChildViewById(rootView, id);
      if (cbSeriesType == null) {
        break missingId;
      }

      id = R.id.cb_auto_boot;
      CheckBox cbAutoBoot = ViewBindings.findChildViewById(rootView, id);
      if (cbAutoBoot == null) {
        break missingId;
      }

      id = R.id.cb_dashboard_label;
      CheckBox cbDashboardLabel = ViewBindings.findChildViewById(rootView, id);
      if (cbDashboardLabel == null) {
        break missingId;
      }

      id = R.id.cb_hide_parental_locked_cat;
      CheckBox cbHideParentalLockedCat = ViewBindings.findChildViewById(rootView, id);
      if (cbHideParentalLockedCat == null) {
        break missingId;
      }

      id = R.id.cb_auto_data_update;
      CheckBox cbAutoDataUpdate = ViewBindings.findChildViewById(rootView, id);
      if (cbAutoDataUpdate == null) {
        break missingId;
      }

      id = R.id.cb_auto_epg_update;
      CheckBox cbAutoEpgUpdate = ViewBindings.findChildViewById(rootView, id);
      if (cbAutoEpgUpdate == null) {
        break missingId;
      }

      id = R.id.cb_hide_item_counts;
      CheckBox cbHideItemCounts = ViewBindings.findChildViewById(rootView, id);
      if (cbHideItemCounts == null) {
        break missingId;
      }

      id = R.id.cb_audio_decoder;
      CheckBox cbAudioDecoder = ViewBindings.findChildViewById(rootView, id);
      if (cbAudioDecoder == null) {
        break missingId;
      }

      id = R.id.cb_redirection_cast;
      CheckBox cbRedirectionCast = ViewBindings.findChildViewById(rootView, id);
      if (cbRedirectionCast == null) {
        break missingId;
      }

      id = R.id.cb_open_sles;
      CheckBox cbOpenSles = ViewBindings.findChildViewById(rootView, id);
      if (cbOpenSles == null) {
        break missingId;
      }

      id = R.id.cb_open_gl_pixel_format;
      CheckBox cbOpenGlPixelFormat = ViewBindings.findChildViewById(rootView, id);
      if (cbOpenGlPixelFormat == null) {
        break missingId;
      }

      id = R.id.cb_subtitle;
      CheckBox cbSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cbSubtitle == null) {
        break missingId;
      }

      // The user-agent checkbox is checked here. The text field, save button and container come
      // many steps later, so a missing cb_use_user_agent is reported before any of them.
      id = R.id.cb_use_user_agent;
      CheckBox cbUseUserAgent = ViewBindings.findChildViewById(rootView, id);
      if (cbUseUserAgent == null) {
        break missingId;
      }

      // From here to series_trailer_settings the IDs have no cb_ prefix. Adding one in the layout
      // would break these lookups.
      id = R.id.hide_movies_header;
      CheckBox hideMoviesHeader = ViewBindings.findChildViewById(rootView, id);
      if (hideMoviesHeader == null) {
        break missingId;
      }

      id = R.id.hide_live_tv;
      CheckBox hideLiveTv = ViewBindings.findChildViewById(rootView, id);
      if (hideLiveTv == null) {
        break missingId;
      }

      id = R.id.hide_series_cat;
      CheckBox hideSeriesCat = ViewBindings.findChildViewById(rootView, id);
      if (hideSeriesCat == null) {
        break missingId;
      }

      // The bare uncategorized ID. A layout that uses uncategorized_live instead would fail here.
      id = R.id.uncategorized;
      CheckBox uncategorized = ViewBindings.findChildViewById(rootView, id);
      if (uncategorized == null) {
        break missingId;
      }

      id = R.id.hide_series_name_input;
      CheckBox hideSeriesNameInput = ViewBindings.findChildViewById(rootView, id);
      if (hideSeriesNameInput == null) {
        break missingId;
      }

      id = R.id.hide_movie_cat;
      CheckBox hideMovieCat = ViewBindings.findChildViewById(rootView, id);
      if (hideMovieCat == null) {
        break missingId;
      }

      id = R.id.hide_recent_watch_movies_category;
      CheckBox hideRecentWatchMoviesCategory = ViewBindings.findChildViewById(rootView, id);
      if (hideRecentWatchMoviesCategory == null) {
        break missingId;
      }

      id = R.id.uncategorized_movies;
      CheckBox uncategorizedMovies = ViewBindings.findChildViewById(rootView, id);
      if (uncategorizedMovies == null) {
        break missingId;
      }

      id = R.id.hide_movies_name;
      CheckBox hideMoviesName = ViewBindings.findChildViewById(rootView, id);
      if (hideMoviesName == null) {
        break missingId;
      }

      // auto_play_next_movies is checked here, while the series counterpart
      // cb_auto_play_next_series comes near the end.
      id = R.id.auto_play_next_movies;
      CheckBox autoPlayNextMovies = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayNextMovies == null) {
        break missingId;
      }

      id = R.id.movie_trailer_auto_play;
      CheckBox movieTrailerAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (movieTrailerAutoPlay == null) {
        break missingId;
      }

      id = R.id.movie_trailer_controls;
      CheckBox movieTrailerControls = ViewBindings.findChildViewById(rootView, id);
      if (movieTrailerControls == null) {
        break missingId;
      }

      id = R.id.series_trailer_auto_play;
      CheckBox seriesTrailerAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (seriesTrailerAutoPlay == null) {
        break missingId;
      }

      id = R.id.series_trailer_settings;
      CheckBox seriesTrailerSettings = ViewBindings.findChildViewById(rootView, id);
      if (seriesTrailerSettings == null) {
        break missingId;
      }

      // The ID spelling rb12_hour must match the layout exactly. A null here reports rb12_hour as
      // the missing view.
      id = R.id.rb12_hour;
      RadioButton rb12Hour = ViewBindings.findChildViewById(rootView, id);
      if (rb12Hour == null) {
        break missingId;
      }

      id = R.id.rb24_hour;
      RadioButton rb24Hour = ViewBindings.findChildViewById(rootView, id);
      if (rb24Hour == null) {
        break missingId;
      }

      // Live-format buttons are checked in the order mpd, ts, m3u8, default. That order decides
      // which one is named when several are missing.
      id = R.id.rb_live_mpd;
      RadioButton rbLiveMpd = ViewBindings.findChildViewById(rootView, id);
      if (rbLiveMpd == null) {
        break missingId;
      }

      id = R.id.rb_live_ts;
      RadioButton rbLiveTs = ViewBindings.findChildViewById(rootView, id);
      if (rbLiveTs == null) {
        break missingId;
      }

      id = R.id.rb_live_m3u8;
      RadioButton rbLiveM3u8 = ViewBindings.findChildViewById(rootView, id);
      if (rbLiveM3u8 == null) {
        break missingId;
      }

      id = R.id.rb_live_format_default;
      RadioButton rbLiveFormatDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbLiveFormatDefault == null) {
        break missingId;
      }

      // Cast-format buttons are checked in the order default, ts, m3u8, mpd, which differs from
      // the live-format run above.
      id = R.id.rb_cast_default;
      RadioButton rbCastDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbCastDefault == null) {
        break missingId;
      }

      id = R.id.rb_cast_ts;
      RadioButton rbCastTs = ViewBindings.findChildViewById(rootView, id);
      if (rbCastTs == null) {
        break missingId;
      }

      id = R.id.rb_cast_m3u8;
      RadioButton rbCastM3u8 = ViewBindings.findChildViewById(rootView, id);
      if (rbCastM3u8 == null) {
        break missingId;
      }

      id = R.id.rb_cast_mpd;
      RadioButton rbCastMpd = ViewBindings.findChildViewById(rootView, id);
      if (rbCastMpd == null) {
        break missingId;
      }

      id = R.id.rb_cast_type_enabled;
      RadioButton rbCastTypeEnabled = ViewBindings.findChildViewById(rootView, id);
      if (rbCastTypeEnabled == null) {
        break missingId;
      }

      id = R.id.rb_cast_type_disabled;
      RadioButton rbCastTypeDisabled = ViewBindings.findChildViewById(rootView, id);
      if (rbCastTypeDisabled == null) {
        break missingId;
      }

      // Decoder buttons are looked up here, before rg_decoder, which is checked near the end of
      // the chain.
      id = R.id.rb_decoder_enabled;
      RadioButton rbDecoderEnabled = ViewBindings.findChildViewById(rootView, id);
      if (rbDecoderEnabled == null) {
        break missingId;
      }

      id = R.id.rb_decoder_disabled;
      RadioButton rbDecoderDisabled = ViewBindings.findChildViewById(rootView, id);
      if (rbDecoderDisabled == null) {
        break missingId;
      }

      id = R.id.rb_internal_epg;
      RadioButton rbInternalEpg = ViewBindings.findChildViewById(rootView, id);
      if (rbInternalEpg == null) {
        break missingId;
      }

      id = R.id.rb_external_epg;
      RadioButton rbExternalEpg = ViewBindings.findChildViewById(rootView, id);
      if (rbExternalEpg == null) {
        break missingId;
      }

      // The nine dashboard buttons are checked live, then movie, then series, each one through
      // three.
      id = R.id.rb_live_dashboard_one;
      RadioButton rbLiveDashboardOne = ViewBindings.findChildViewById(rootView, id);
      if (rbLiveDashboardOne == null) {
        break missingId;
      }

      id = R.id.rb_live_dashboard_two;
      RadioButton rbLiveDashboardTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbLiveDashboardTwo == null) {
        break missingId;
      }

      id = R.id.rb_live_dashboard_three;
      RadioButton rbLiveDashboardThree = ViewBindings.findChildViewById(rootView, id);
      if (rbLiveDashboardThree == null) {
        break missingId;
      }

      id = R.id.rb_movie_dashboard_one;
      RadioButton rbMovieDashboardOne = ViewBindings.findChildViewById(rootView, id);
      if (rbMovieDashboardOne == null) {
        break missingId;
      }

      id = R.id.rb_movie_dashboard_two;
      RadioButton rbMovieDashboardTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbMovieDashboardTwo == null) {
        break missingId;
      }

      id = R.id.rb_movie_dashboard_three;
      RadioButton rbMovieDashboardThree = ViewBindings.findChildViewById(rootView, id);
      if (rbMovieDashboardThree == null) {
        break missingId;
      }

      id = R.id.rb_series_dashboard_one;
      RadioButton rbSeriesDashboardOne = ViewBindings.findChildViewById(rootView, id);
      if (rbSeriesDashboardOne == null) {
        break missingId;
      }

      id = R.id.rb_series_dashboard_two;
      RadioButton rbSeriesDashboardTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbSeriesDashboardTwo == null) {
        break missingId;
      }

      id = R.id.rb_series_dashboard_three;
      RadioButton rbSeriesDashboardThree = ViewBindings.findChildViewById(rootView, id);
      if (rbSeriesDashboardThree == null) {
        break missingId;
      }

      id = R.id.tv_cast_type;
      TextView tvCastType = ViewBindings.findChildViewById(rootView, id);
      if (tvCastType == null) {
        break missingId;
      }

      // The save-user-agent button comes before et_user_agent, so if both are missing the button's
      // ID is reported.
      id = R.id.save_user_agent_button;
      Button saveUserAgentButton = ViewBindings.findChildViewById(rootView, id);
      if (saveUserAgentButton == null) {
        break missingId;
      }

      id = R.id.et_user_agent;
      EditText etUserAgent = ViewBindings.findChildViewById(rootView, id);
      if (etUserAgent == null) {
        break missingId;
      }

      // The EPG URL box is checked before rg_epg_source and save_epg_button.
      id = R.id.et_epg_url;
      EditText etEpgUrl = ViewBindings.findChildViewById(rootView, id);
      if (etEpgUrl == null) {
        break missingId;
      }

      // The time-format group is checked well after its buttons rb12_hour and rb24_hour.
      id = R.id.rg_time_format;
      RadioGroup rgTimeFormat = ViewBindings.findChildViewById(rootView, id);
      if (rgTimeFormat == null) {
        break missingId;
      }

      id = R.id.cb_fingerprint_lock;
      CheckBox cbFingerprintLock = ViewBindings.findChildViewById(rootView, id);
      if (cbFingerprintLock == null) {
        break missingId;
      }

      id = R.id.cb_hide_epg;
      CheckBox cbHideEpg = ViewBindings.findChildViewById(rootView, id);
      if (cbHideEpg == null) {
        break missingId;
      }

      id = R.id.cb_hide_epg_progress;
      CheckBox cbHideEpgProgress = ViewBindings.findChildViewById(rootView, id);
      if (cbHideEpgProgress == null) {
        break missingId;
      }

      id = R.id.rg_epg_source;
      RadioGroup rgEpgSource = ViewBindings.findChildViewById(rootView, id);
      if (rgEpgSource == null) {
        break missingId;
      }

      id = R.id.save_epg_button;
      Button saveEpgButton = ViewBindings.findChildViewById(rootView, id);
      if (saveEpgButton == null) {
        break missingId;
      }

      id = R.id.ll_external_epg;
      LinearLayout llExternalEpg = ViewBindings.findChildViewById(rootView, id);
      if (llExternalEpg == null) {
        break missingId;
      }

      id = R.id.tv_external_epg;
      TextView tvExternalEpg = ViewBindings.findChildViewById(rootView, id);
      if (tvExternalEpg == null) {
        break missingId;
      }

      id = R.id.cb_resume;
      CheckBox cbResume = ViewBindings.findChildViewById(rootView, id);
      if (cbResume == null) {
        break missingId;
      }

      // The four RadioGroups for cast type, cast live format, live format and decoder are checked
      // in a row. Each one's absence is reported only if all earlier views were found.
      id = R.id.rg_cast_type;
      RadioGroup rgCastType = ViewBindings.findChildViewById(rootView, id);
      if (rgCastType == null) {
        break missingId;
      }

      id = R.id.rg_cast_live_format;
      RadioGroup rgCastLiveFormat = ViewBindings.findChildViewById(rootView, id);
      if (rgCastLiveFormat == null) {
        break missingId;
      }

      id = R.id.rg_live_format;
      RadioGroup rgLiveFormat = ViewBindings.findChildViewById(rootView, id);
      if (rgLiveFormat == null) {
        break missingId;
      }

      id = R.id.rg_decoder;
      RadioGroup rgDecoder = ViewBindings.findChildViewById(rootView, id);
      if (rgDecoder == null) {
        break missingId;
      }

      // The live-category checkboxes run from cb_hide_all_live_cat to cb_auto_play_live_channel,
      // followed by the live dashboard group.
      id = R.id.cb_hide_all_live_cat;
      CheckBox cbHideAllLiveCat = ViewBindings.findChildViewById(rootView, id);
      if (cbHideAllLiveCat == null) {
        break missingId;
      }

      id = R.id.cb_hide_un_category_live;
      CheckBox cbHideUnCategoryLive = ViewBindings.findChildViewById(rootView, id);
      if (cbHideUnCategoryLive == null) {
        break missingId;
      }

      id = R.id.cb_hide_recent_watch_live;
      CheckBox cbHideRecentWatchLive = ViewBindings.findChildViewById(rootView, id);
      if (cbHideRecentWatchLive == null) {
        break missingId;
      }

      id = R.id.cb_hide_fav_live;
      CheckBox cbHideFavLive = ViewBindings.findChildViewById(rootView, id);
      if (cbHideFavLive == null) {
        break missingId;
      }

      id = R.id.cb_hide_live_name;
      CheckBox cbHideLiveName = ViewBindings.findChildViewById(rootView, id);
      if (cbHideLiveName == null) {
        break missingId;
      }

      id = R.id.cb_auto_play_live_channel;
      CheckBox cbAutoPlayLiveChannel = ViewBindings.findChildViewById(rootView, id);
      if (cbAutoPlayLiveChannel == null) {
        break missingId;
      }

      id = R.id.rg_live_dashboard_view;
      RadioGroup rgLiveDashboardView = ViewBindings.findChildViewById(rootView, id);
      if (rgLiveDashboardView == null) {
        break missingId;
      }

      // Series options follow: name, next episode, recent watch, then the series dashboard group.
      id = R.id.cb_hide_series_name;
      CheckBox cbHideSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (cbHideSeriesName == null) {
        break missingId;
      }

      id = R.id.cb_auto_play_next_series;
      CheckBox cbAutoPlayNextSeries = ViewBindings.findChildViewById(rootView, id);
      if (cbAutoPlayNextSeries == null) {
        break missingId;
      }

      id = R.id.cb_hide_recent_watch_series;
      CheckBox cbHideRecentWatchSeries = ViewBindings.findChildViewById(rootView, id);
      if (cbHideRecentWatchSeries == null) {
        break missingId;
      }

      id = R.id.rg_series_dashboard_view;
      RadioGroup rgSeriesDashboardView = ViewBindings.findChildViewById(rootView, id);
      if (rgSeriesDashboardView == null) {
        break missingId;
      }

      // The two enable-trailer checkboxes are checked series first, then movie, before the movie
      // favourites and dashboard group.
      id = R.id.cb_enable_series_trailer;
      CheckBox cbEnableSeriesTrailer = ViewBindings.findChildViewById(rootView, id);
      if (cbEnableSeriesTrailer == null) {
        break missingId;
      }

      id = R.id.cb_enable_movie_trailer;
      CheckBox cbEnableMovieTrailer = ViewBindings.findChildViewById(rootView, id);
      if (cbEnableMovieTrailer == null) {
        break missingId;
      }

      id = R.id.cb_hide_fav_movie;
      CheckBox cbHideFavMovie = ViewBindings.findChildViewById(rootView, id);
      if (cbHideFavMovie == null) {
        break missingId;
      }

      id = R.id.rg_movie_dashboard_view;
      RadioGroup rgMovieDashboardView = ViewBindings.findChildViewById(rootView, id);
      if (rgMovieDashboardView == null) {
        break missingId;
      }

      // The final lookup. Reaching the return below requires this and every earlier view to be
      // present.
      id = R.id.cl_user_agent;
      ConstraintLayout clUserAgent = ViewBindings.findChildViewById(rootView, id);
      if (clUserAgent == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order, which matches the field
      // declarations. Inserting a new view means adding it at the same position in the fields, the
      // parameters, the assignments and this call.
      return new ActivitySettingBinding((LinearLayout) rootView, binding_adLayout, binding_appBar,
          spinnerTimeShift, spinnerSubtitleLanguage, subtitleLanguageLayout, llSeriesLockOptions,
          llMovieLockOptions, llLiveFormat, llLiveSettings, clLiveSettings, cbAutoPlaySeriesTrailer,
          cbShowSeriesTrailerControls, cbAutoPlayMovieTrailer, cbShowMovieTrailerControls,
          cbLiveType, cbSeriesType, cbAutoBoot, cbDashboardLabel, cbHideParentalLockedCat,
          cbAutoDataUpdate, cbAutoEpgUpdate, cbHideItemCounts, cbAudioDecoder, cbRedirectionCast,
          cbOpenSles, cbOpenGlPixelFormat, cbSubtitle, cbUseUserAgent, hideMoviesHeader, hideLiveTv,
          hideSeriesCat, uncategorized, hideSeriesNameInput, hideMovieCat,
          hideRecentWatchMoviesCategory, uncategorizedMovies, hideMoviesName, autoPlayNextMovies,
          movieTrailerAutoPlay, movieTrailerControls, seriesTrailerAutoPlay, seriesTrailerSettings,
          rb12Hour, rb24Hour, rbLiveMpd, rbLiveTs, rbLiveM3u8, rbLiveFormatDefault, rbCastDefault,
          rbCastTs, rbCastM3u8, rbCastMpd, rbCastTypeEnabled, rbCastTypeDisabled, rbDecoderEnabled,
          rbDecoderDisabled, rbInternalEpg, rbExternalEpg, rbLiveDashboardOne, rbLiveDashboardTwo,
          rbLiveDashboardThree, rbMovieDashboardOne, rbMovieDashboardTwo, rbMovieDashboardThree,
          rbSeriesDashboardOne, rbSeriesDashboardTwo, rbSeriesDashboardThree, tvCastType,
          saveUserAgentButton, etUserAgent, etEpgUrl, rgTimeFormat, cbFingerprintLock, cbHideEpg, cbHideEpgProgress, rgEpgSource, saveEpgButton, llExternalEpg, tvExternalEpg, cbResume, rgCastType, rgCastLiveFormat, rgLiveFormat, rgDecoder, cbHideAllLiveCat, cbHideUnCategoryLive, cbHideRecentWatchLive, cbHideFavLive, cbHideLiveName, cbAutoPlayLiveChannel, rgLiveDashboardView, cbHideSeriesName, cbAutoPlayNextSeries, cbHideRecentWatchSeries, rgSeriesDashboardView, cbEnableSeriesTrailer, cbEnableMovieTrailer, cbHideFavMovie, rgMovieDashboardView, clUserAgent);
    }
    // getResourceName gives the full resource name of the ID where the chain stopped. For example,
    // a layout without cl_user_agent passes every other check, leaves id at R.id.cl_user_agent,
    // and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
