/*
 * Hands Glide's setup to a single MyGlideModule created in the constructor. Options and manifest
 * parsing come straight from it, and component registration runs the OkHttp library module first
 * and the app module second.
 */
package com.bumptech.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule;
import java.util.Collections;
import java.util.Set;
import li.yapp.sdk.core.module.MyGlideModule;

/**
 * Written in the shape that Glide's annotation processor gives this class (no annotation processor runs in this
 * build): Glide looks it up by name and through it applies the app's {@link MyGlideModule} and the OkHttp
 * integration's library module.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final MyGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new MyGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    // The app module runs after OkHttp's, so anything it replaces in the registry overrides what
    // OkHttp set.
    new OkHttpLibraryGlideModule().registerComponents(context, glide, registry);
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set: no library module is excluded.
    return Collections.emptySet();
  }
}
