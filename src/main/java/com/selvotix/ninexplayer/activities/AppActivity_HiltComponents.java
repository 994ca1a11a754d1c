/*
 * Declares the Hilt component hierarchy as one Dagger component and its subcomponents, with
 * SingletonC as the root; each subcomponent nests a Builder extending the matching Hilt builder
 * interface. Parent and child are joined through builder entry points: SingletonC exposes the
 * activity-retained and service builders, ActivityRetainedC exposes the activity builder,
 * ActivityC exposes the fragment and view builders, and FragmentC exposes the view-with-fragment
 * builder. Each component also implements the _GeneratedInjector interfaces of the screens it
 * serves, so any inject methods they declare become component methods that Dagger implements.
 */
package com.selvotix.ninexplayer.activities;

import com.selvotix.ninexplayer.fragments.CategoryFragment_GeneratedInjector;
import com.selvotix.ninexplayer.fragments.HomeFragment_GeneratedInjector;
import com.selvotix.ninexplayer.fragments.HomeSecondFragment_GeneratedInjector;
import com.selvotix.ninexplayer.fragments.M3uLogFragment_GeneratedInjector;
import com.selvotix.ninexplayer.fragments.LoginFragment_GeneratedInjector;
import com.selvotix.ninexplayer.fragments.OnlyCategoryFragment_GeneratedInjector;
import com.selvotix.ninexplayer.fragments.ParentalCategoryFragment_GeneratedInjector;
import com.selvotix.ninexplayer.fragments.PlaylistDialogFragment_GeneratedInjector;
import com.selvotix.ninexplayer.fragments.ProfileFragment_GeneratedInjector;
import com.selvotix.ninexplayer.fragments.StreamFragment_GeneratedInjector;
import com.selvotix.ninexplayer.fragments.UpdateParentalPasswordFragment_GeneratedInjector;
import com.selvotix.ninexplayer.fragments.UpdateProfilePinFragment_GeneratedInjector;
import com.selvotix.ninexplayer.ndplayer.activities.DetailActivity_GeneratedInjector;
import com.selvotix.ninexplayer.ndplayer.activities.MainActivity_GeneratedInjector;
import com.selvotix.ninexplayer.ndplayer.fragments.FolderFragment_GeneratedInjector;
import com.selvotix.ninexplayer.players.exo.FileExoIJKPlayerActivity_GeneratedInjector;
import com.selvotix.ninexplayer.players.exo.NewBaseExoIJKPlayerActivity_GeneratedInjector;
import com.selvotix.ninexplayer.players.exo.StreamExoIJKPlayerActivity_GeneratedInjector;
import com.selvotix.ninexplayer.players.exo.StreamLiveExoIJKPlayerActivity_GeneratedInjector;
import com.selvotix.ninexplayer.players.fragments.AutoPlayDialogFragment_GeneratedInjector;
import com.selvotix.ninexplayer.players.fragments.LiveCategoryDialogFragment_GeneratedInjector;
import com.selvotix.ninexplayer.tmdb.activities.PersonCastInfoActivity_GeneratedInjector;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

/**
 * Only a namespace for the nested declarations; it has no members of its own.
 */
public final class AppActivity_HiltComponents {

  /**
   * The seven builder module interfaces are empty: they declare no bindings, so they add nothing
   * to a graph that includes them.
   */
  @dagger.Module
  public interface ViewWithFragmentCBuilderModule {
  }

  @dagger.Module
  public interface FragmentCBuilderModule {
  }

  @dagger.Module
  public interface ViewCBuilderModule {
  }

  @dagger.Module
  public interface ViewModelCBuilderModule {
  }

  @dagger.Module
  public interface ActivityCBuilderModule {
  }

  @dagger.Module
  public interface ActivityRetainedCBuilderModule {
  }

  @dagger.Module
  public interface ServiceCBuilderModule {
  }

  /**
   * Root component. It carries both the jakarta and the javax Singleton scopes, so bindings marked
   * with either annotation get one instance per instance of this component. It implements the
   * empty AppActivity_GeneratedInjector and exposes the fragment getContext flag entry point
   * alongside the retained and service builder entry points.
   */
  @Component
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements AppActivity_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Kept across configuration changes of one activity; it exposes the activity builder and the
   * retained lifecycle entry point used by Hilt's retained component manager.
   */
  @Subcomponent
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Each nested Builder is how the parent creates this subcomponent; extending the Hilt builder
     * interface fixes its seed methods, so callers work only with Hilt types.
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Built per ViewModel; HiltViewModelFactory reaches it through ViewModelFactoriesEntryPoint to
   * look up view model providers.
   */
  @Subcomponent
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity component. Its _GeneratedInjector parents add inject methods, as for the catch-up
   * and dashboard activities, while the empty ones add nothing. The remaining entry points supply
   * default view model factories, the view model creator, and the fragment and view builders.
   */
  @Subcomponent
  public abstract static class ActivityC implements AccountInfoActivity_GeneratedInjector,
      AddedExternalPlayerActivity_GeneratedInjector,
      AppUpdateActivity_GeneratedInjector,
      BackUpActivity_GeneratedInjector,
      CatchUpActivity_GeneratedInjector,
      CategoryActivity_GeneratedInjector,
      ClearActivity_GeneratedInjector,
      DashboardActivity_GeneratedInjector,
      EditProfileActivity_GeneratedInjector,
      EnterActivity_GeneratedInjector,
      ImportActivity_GeneratedInjector,
      ImportEPGActivity_GeneratedInjector,
      ImportM3uActivity_GeneratedInjector,
      M3uLogActivity_GeneratedInjector,
      ManageProfilePinActivity_GeneratedInjector,
      MasterSearchActivity_GeneratedInjector,
      MovieDetailActivity_GeneratedInjector,
      MultiUserActivity_GeneratedInjector,
      NewDashboardActivity_GeneratedInjector,
      ParentalControlActivity_GeneratedInjector,
      PlayerSelectionActivity_GeneratedInjector,
      RecordingActivity_GeneratedInjector,
      SeriesDetailActivity_GeneratedInjector,
      ShowExternalPlayerListActivity_GeneratedInjector,
      ShowMovieDetailActivity_GeneratedInjector,
      ShowSeriesDetailsActivity_GeneratedInjector,
      StreamFragmentActivity_GeneratedInjector,
      DetailActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      FileExoIJKPlayerActivity_GeneratedInjector,
      NewBaseExoIJKPlayerActivity_GeneratedInjector,
      StreamExoIJKPlayerActivity_GeneratedInjector,
      StreamLiveExoIJKPlayerActivity_GeneratedInjector,
      PersonCastInfoActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Obtained from ActivityRetainedC through ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-fragment component, built from ActivityC's fragment builder. It implements the fragment
   * injectors, the fragment default view model factories entry point and the view-with-fragment
   * builder entry point.
   */
  @Subcomponent
  public abstract static class FragmentC implements CategoryFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      HomeSecondFragment_GeneratedInjector,
      M3uLogFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      OnlyCategoryFragment_GeneratedInjector,
      ParentalCategoryFragment_GeneratedInjector,
      PlaylistDialogFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      StreamFragment_GeneratedInjector,
      UpdateParentalPasswordFragment_GeneratedInjector,
      UpdateProfilePinFragment_GeneratedInjector,
      FolderFragment_GeneratedInjector,
      AutoPlayDialogFragment_GeneratedInjector,
      LiveCategoryDialogFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached through a fragment; it is built from FragmentC and has no
   * injectors or entry points beyond the marker.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component for views tied to an activity, built from ActivityC; it declares nothing beyond the
   * Hilt interfaces.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-service component, built from SingletonC through ServiceComponentBuilderEntryPoint; no
   * service injectors are listed.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }
}
