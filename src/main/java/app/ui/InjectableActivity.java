package app.ui;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.k0_2;

import component.ComponentOwner;

import entry.EntryPointLookup;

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
   public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
   public dagger.hilt.android.internal.managers.g_2 savedStateHandleHolder;

   public InjectableActivity() {
      // The callback calls inject() as soon as the context is ready.
      B(new ActivityInjectCallback(this));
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
               componentManager = new dagger.hilt.android.internal.managers.a_2(this);
            }
         }
      }

      return componentManager.b();
   }

   @Override
   public final k0_2.b_2 g() {
      k0_2.b_2 defaultFactory = super.g();
      // The keys and builder come from the entry point; a null default factory makes
      // requireNonNull throw.
      FactoryParts cache = EntryPointLookup.get(this, ActivityFactoryEntryPoint.class).getFactoryParts();
      return new InjectingViewModelFactory(cache.keys, Objects.requireNonNull(defaultFactory), cache.builder);
   }

   /**
    * {@inheritDoc}
    *
    * <p>If using this custom base class, subclasses overriding this method must call
    * {@code super.onCreate} to ensure the saved state handle holder is set up.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      Application app = getApplication();
      // With an application that is not a ComponentOwner, no holder is set up and
      // savedStateHandleHolder stays null.
      if (!(app instanceof ComponentOwner)) {
            return;
      }
         // The retained manager is read from the component manager, so it has to exist first.
         if (componentManager == null) {
            synchronized (componentLock) {
               if (componentManager == null) {
                  componentManager = new dagger.hilt.android.internal.managers.a_2(this);
               }
            }
         }
         dagger.hilt.android.internal.managers.c_2 retainedManager = componentManager.o;
         ComponentActivity viewModelOwner = retainedManager.c;
         ComponentActivity activity = retainedManager.m;
         dagger.hilt.android.internal.managers.g_2 daggerHolder = new k0_2(viewModelOwner,
                     new dagger.hilt.android.internal.managers.b_2(activity)).a(
                     dagger.hilt.android.internal.managers.c_2.b_2.class).e;
         this.savedStateHandleHolder = daggerHolder;
         // The field is filled only when empty, so an existing value in the holder is kept.
         if (this.savedStateHandleHolder.a == null) {
               this.savedStateHandleHolder.a = h();
         }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Null when onCreate returned before setting up the holder.
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.a = null;
      }
   }
}
