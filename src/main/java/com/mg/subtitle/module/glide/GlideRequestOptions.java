/*
 * Typed wrapper over Glide's RequestOptions. Each static factory starts from a new
 * GlideRequestOptions and applies one setting. Each override calls the superclass and casts its
 * result back, so a chain of calls keeps returning GlideRequestOptions. The casts hold as long as
 * the superclass returns this object or a clone of it, since a clone keeps its runtime class. Six
 * presets for transforms and animation are built on first request, finished with a call to b(),
 * stored in static fields and handed out as the same instance afterwards.
 */
package com.mg.subtitle.module.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Contains request options that can be used for configuring loads with Glide.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {

    /**
     * sizeMultiplier scales the target's size before decoding, and the value is a fraction from 0
     * to 1. For example, 0.5 on a 400×300 target loads at 200×150.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions sizeMultiplierOf(
            @FloatRange(from = 0.0, to = 1.0) float value) {
        return new GlideRequestOptions().sizeMultiplier(value);
    }

    /**
     * For example, DecodeFormat.PREFER_RGB_565 asks for 2 bytes per pixel instead of the 4 used by
     * ARGB_8888, halving bitmap memory when honoured.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions decodeFormatOf(
            @NonNull DecodeFormat format) {
        return new GlideRequestOptions().format(format);
    }

    /**
     * For example, DiskCacheStrategy.NONE keeps the load out of the disk cache that
     * DiskCacheModule configures.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions diskCacheStrategyOf(
            @NonNull DiskCacheStrategy strategy) {
        return new GlideRequestOptions().diskCacheStrategy(strategy);
    }

    /**
     * Hints how this load ranks against others waiting in Glide's queue, such as
     * Priority.IMMEDIATE ahead of Priority.LOW.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions priorityOf(
            @NonNull Priority priority) {
        return new GlideRequestOptions().priority(priority);
    }

    /**
     * Hands a drawable resource id to x on a fresh instance. The Drawable overload below hands a
     * possibly null drawable to y instead, and the argument type picks which one runs.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions placeholderOf(
            @DrawableRes int resourceId) {
        return new GlideRequestOptions().x(resourceId);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions placeholderOf(@Nullable Drawable drawable) {
        return new GlideRequestOptions().y(drawable);
    }

    /**
     * Same pattern as placeholderOf, routed to x0 for a resource id and to y0 for a Drawable.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions errorOf(
            @DrawableRes int resourceId) {
        return new GlideRequestOptions().x0(resourceId);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions errorOf(@Nullable Drawable drawable) {
        return new GlideRequestOptions().y0(drawable);
    }

    /**
     * Routes the resource id to v0 on a fresh instance.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions fallbackOf(
            int resourceId) {
        return new GlideRequestOptions().v0(resourceId);
    }

    /**
     * The type parameter ties value to the option's type, so passing an Integer for an
     * Option<Boolean> fails to compile.
     */
    @CheckResult
    @NonNull
    public static <T> GlideRequestOptions optionOf(@NonNull Option<T> option,
                                                   @NonNull T value) {
        return new GlideRequestOptions().set(option, value);
    }

    /**
     * Restricts the decoded resource to the given class, for example Bitmap.class.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions decodeTypeOf(@NonNull Class<?> type) {
        return new GlideRequestOptions().decode(type);
    }

    /**
     * size must be zero or more, per its annotation, and the value goes to K0.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions lockOf(@IntRange(from = 0) int size) {
        return new GlideRequestOptions().K0(size);
    }

    /**
     * Width and height are in pixels and replace the size Glide would take from the target;
     * overrideOf(200, 100) requests a 200×100 load.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions overrideOf(int width,
                                                 int height) {
        return new GlideRequestOptions().override(width, height);
    }

    /**
     * The key becomes part of the cache key, so changing it, for example when a file changes,
     * makes earlier cached results miss.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions signatureOf(@NonNull Key signature) {
        return new GlideRequestOptions().signature(signature);
    }

    /**
     * Each preset stays null until its factory first runs, then holds the single instance returned
     * to every later caller.
     */
    private static GlideRequestOptions fitCenterOptions;
    private static GlideRequestOptions centerInsideOptions;
    private static GlideRequestOptions centerCropOptions;
    private static GlideRequestOptions circleCropOptions;
    private static GlideRequestOptions noTransformOptions;
    private static GlideRequestOptions noAnimationOptions;

    /**
     * Applies m and then b to a new instance on the first call only; later calls return the cached
     * object as is. The five presets below follow the same shape, using s, t, B, j and i in turn.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions centerCropTransform() {
        if (centerCropOptions == null) {
            centerCropOptions = new GlideRequestOptions().m()
                    .b();
        }
        return centerCropOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions fitCenterTransform() {
        if (fitCenterOptions == null) {
            fitCenterOptions = new GlideRequestOptions().s()
                    .b();
        }
        return fitCenterOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions centerInsideTransform() {
        if (centerInsideOptions == null) {
            centerInsideOptions = new GlideRequestOptions().t()
                    .b();
        }
        return centerInsideOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions circleCropTransform() {
        if (circleCropOptions == null) {
            circleCropOptions = new GlideRequestOptions().B()
                    .b();
        }
        return circleCropOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions noTransformation() {
        if (noTransformOptions == null) {
            noTransformOptions = new GlideRequestOptions().j()
                    .b();
        }
        return noTransformOptions;
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions noAnimation() {
        if (noAnimationOptions == null) {
            noAnimationOptions = new GlideRequestOptions().i()
                    .b();
        }
        return noAnimationOptions;
    }

    /**
     * Sets the compress format Glide uses when encoding bitmaps, for example
     * Bitmap.CompressFormat.PNG for lossless output.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions formatOf(
            @NonNull Bitmap.CompressFormat format) {
        return new GlideRequestOptions().encodeFormat(format);
    }

    /**
     * The value is a time in microseconds, as frame's parameter name says; 2,000,000 picks the
     * frame two seconds into a video.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions frameOf(
            @IntRange(from = 0) long value) {
        return new GlideRequestOptions().frame(value);
    }

    /**
     * The strategy decides how the source is scaled toward the requested size;
     * DownsampleStrategy.CENTER_INSIDE, for example, never upscales.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        return new GlideRequestOptions().downsample(strategy);
    }

    /**
     * timeout is not overridden in this class, so its base return type needs this cast. The other
     * factories need none because the methods they call are overridden with a GlideRequestOptions
     * return.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions timeoutOf(
            @IntRange(from = 0) int value) {
        // The load timeout in milliseconds, zero or more.
        return (GlideRequestOptions) new GlideRequestOptions().timeout(value);
    }

    /**
     * Passes the flag to I0 on a fresh instance.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions skipMemoryCacheWith(boolean flag) {
        return new GlideRequestOptions().I0(flag);
    }

    /**
     * Passes a single bitmap transformation to L0, while Q0 below takes several at once.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions transformOf(
            @NonNull Transformation<Bitmap> transformation) {
        return new GlideRequestOptions().L0(transformation);
    }



    /**
     * Merges another options object into this one through the superclass and narrows the return
     * type for chaining.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideRequestOptions) super.apply(options);
    }

    @Override
    @CheckResult
    @SafeVarargs
    @NonNull
    public final GlideRequestOptions Q0(
            @NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.Q0(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions p() {
        return (GlideRequestOptions) super.p();
    }

    @Override
    @NonNull
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions i() {
        return (GlideRequestOptions) super.i();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions j() {
        return (GlideRequestOptions) super.j();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions B() {
        return (GlideRequestOptions) super.B();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions t() {
        return (GlideRequestOptions) super.t();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions s() {
        return (GlideRequestOptions) super.s();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions m() {
        return (GlideRequestOptions) super.m();
    }

    /**
     * Object.clone keeps the runtime class, so the cast to GlideRequestOptions holds for the copy.
     */
    @Override
    @CheckResult
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    /**
     * The static factories call these overrides, and their covariant return types are what let
     * those factories return GlideRequestOptions without a cast; the value stays in the 0 to 1
     * range.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions sizeMultiplier(
            @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions theme(@Nullable Resources.Theme theme) {
        return (GlideRequestOptions) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions I0(boolean skipMemoryCache) {
        return (GlideRequestOptions) super.I0(skipMemoryCache);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions format(
            @NonNull DecodeFormat format) {
        return (GlideRequestOptions) super.format(format);
    }

    /**
     * frameTimeMicros, zero or more, reaches the superclass unchanged; frameOf goes through here.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions frame(
            @IntRange(from = 0) long frameTimeMicros) {
        return (GlideRequestOptions) super.frame(frameTimeMicros);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions K0(
            @IntRange(from = 0) int size) {
        return (GlideRequestOptions) super.K0(size);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions diskCacheStrategy(
            @NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions L0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.L0(transformation);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideRequestOptions R0(
            @NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.R0(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public <T> GlideRequestOptions u0(
            @NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
        return (GlideRequestOptions) super.u0(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions S0(boolean isTransformationRequired) {
        return (GlideRequestOptions) super.S0(isTransformationRequired);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions T0(boolean flag) {
        return (GlideRequestOptions) super.T0(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestOptions O0(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequestOptions) super.O0(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat formant) {
        return (GlideRequestOptions) super.encodeFormat(formant);
    }

    /**
     * quality is limited to 0 through 100 by its annotation.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions w(@IntRange(from = 0, to = 100) int quality) {
        return (GlideRequestOptions) super.w(quality);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions x(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.x(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions y(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.y(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions z(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.z(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions A(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.A(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions v0(
            int resourceId) {
        return (GlideRequestOptions) super.v0(resourceId);
    }

    /**
     * Both dimensions pass to the superclass as given; overrideOf goes through here.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions x0(
            @DrawableRes int resourceId) {
        return (GlideRequestOptions) super.x0(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions y0(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.y0(drawable);
    }

    @Override
    @NonNull
    public GlideRequestOptions l0() {
        return (GlideRequestOptions) super.l0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions m0(boolean isLazy) {
        return (GlideRequestOptions) super.m0(isLazy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions n0() {
        return (GlideRequestOptions) super.n0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions o0() {
        return (GlideRequestOptions) super.o0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions p0() {
        return (GlideRequestOptions) super.p0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions q0() {
        return (GlideRequestOptions) super.q0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions s0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.s0(transformation);
    }

    /**
     * Generic in the same way as optionOf, which calls it.
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    /**
     * signatureOf calls this override with its key.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions signature(@NonNull Key key) {
        return (GlideRequestOptions) super.signature(key);
    }
}
