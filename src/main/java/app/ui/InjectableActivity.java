package app.ui;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import component.ComponentOwner;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import java.util.Objects;

import app.main.DelegatingActivity;

import viewmodel.ActivityFactoryEntryPoint;
import viewmodel.FactoryParts;
import viewmodel.InjectingViewModelFactory;

/**
 * Base activity that injects itself once its context is ready and builds its component lazily on
 * first use.
 */
public abstract class InjectableActivity extends DelegatingActivity implements ComponentOwner {
   public final Object componentLock = new Object();

   public boolean injected = false;
   public volatile ActivityComponentManager componentManager;

   public InjectableActivity() {
      // The callback calls inject() as soon as the context is ready.
      addOnContextAvailableListener(new ActivityInjectCallback(this));
   }

   public void inject() {
      // Injection happens at most once per instance; later calls return here.
      if (injected) {
         return;
      }

      injected = true;
      ((ActivityInjector)generatedComponent()).inject((BackHandlingActivity)this);
   }

   /**
    * Returns the generated component for this holder.
    */
   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field lets readers skip the lock once set, and the
      // lock ensures only one manager is created.
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      // The keys and builder come from the entry point; a null default factory makes
      // requireNonNull throw.
      FactoryParts cache = EntryPoints.get(this, ActivityFactoryEntryPoint.class).getFactoryParts();
      return new InjectingViewModelFactory(cache.keys, Objects.requireNonNull(defaultFactory), cache.builder);
   }

   /**
    * {@inheritDoc}
    *
    * <p>If using this custom base class, subclasses overriding this method must call
    * {@code super.onCreate} to ensure the activity-retained component is set up.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      Application app = getApplication();
      // With an application that is not a ComponentOwner, there is no component to set up.
      if (!(app instanceof ComponentOwner)) {
            return;
      }
         // The retained manager is read from the component manager, so it has to exist first.
         if (componentManager == null) {
            synchronized (componentLock) {
               if (componentManager == null) {
                  componentManager = new ActivityComponentManager(this);
               }
            }
         }
         // Hilt keeps the activity-retained component in a view model of this activity; reading
         // the activity component makes sure it exists from the first onCreate on.
         componentManager.generatedComponent();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
   }
}
