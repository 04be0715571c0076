/*
 * Builds an image load fluently: callers set a model, listeners, options, and thumbnail and error
 * builders, then call into or submit. intoTarget turns this into a request tree through
 * buildRequestForTarget, buildRequestRecursive and buildRequest. Error builders wrap the main
 * request, and a thumbnail builder or size multiplier pairs a full request with a smaller one,
 * each leaf made by obtainRequest. The result is attached to the target and tracked by
 * requestTracker, unless an equivalent request already there can be kept. With auto-clone enabled,
 * setters change a copy, and clone copies nested builders.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestCoordinator;
import com.bumptech.glide.request.SingleRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public class RequestBuilder<TranscodeType> extends RequestOptionsBuilder<RequestBuilder<TranscodeType>> implements Cloneable {
    public final Context context;
    /**
     * requestManager only supplies the GlideContext here. requestTracker supplies default
     * transitions, listeners and options, and also clears and tracks requests per target.
     */
    public final GlideRequestFactory requestManager;
    public final Class<TranscodeType> transcodeClass;
    public final GlideRequestFactory requestTracker;
    public final GlideContext glideContext;

    /**
     * Starts as the tracker's default for transcodeClass, is replaced by setTransitionOptions, and
     * is copied by clone.
     */
    @NonNull
    public TransitionBuilder<?, ? super TranscodeType> transitionOptions;

    /**
     * May legitimately be null after a load call, which is why hasModel, not a null check, records
     * whether one happened.
     */
    @Nullable
    public Object model;
    /**
     * Stays null until the first non-null listener is added. obtainRequest hands this list to
     * every leaf request it creates.
     */
    @Nullable
    public List<RequestListener<TranscodeType>> requestListeners;
    /**
     * When set, buildRequest uses it instead of thumbSizeMultiplier.
     */
    @Nullable
    public RequestBuilder<TranscodeType> thumbnailBuilder;
    @Nullable
    public Float thumbSizeMultiplier;
    /**
     * When set, buildRequestRecursive wraps the main request and the request built from this
     * builder in one coordinator.
     */
    @Nullable
    public RequestBuilder<TranscodeType> errorBuilder;
    /**
     * Stays true until setTransitionOptions is called. While true, this builder used as a
     * thumbnail takes the transition passed in for the full request.
     */
    public boolean useDefaultTransition = true;
    /**
     * Set on a builder while its thumbnail chain is being built, so a chain that leads back to it
     * throws instead of recursing forever.
     */
    public boolean isBuildingThumbnail;
    public boolean hasModel;

    /**
     * Preset that caches source data on disk, runs at low priority and bypasses the memory cache.
     */
    public static final ImageRequestOptions DEFAULT_REQUEST_OPTIONS =
            new ImageRequestOptions()
                    .diskCacheStrategy(DiskCacheMode.DATA)
                    .priority(Priority.LOW)
                    .skipMemoryCache(true);

    @SuppressLint("CheckResult")
    public RequestBuilder(
            @NonNull GlideRequestFactory requestManager,
            GlideRequestFactory requestTracker,
            Class<TranscodeType> transcodeClass,
            Context context) {
        this.requestManager = requestManager;
        this.requestTracker = requestTracker;
        this.transcodeClass = transcodeClass;
        this.context = context;
        // Defaults are applied in this order: the tracker's transition for transcodeClass, then
        // its listeners, then its options through apply.
        this.transitionOptions = requestTracker.getDefaultTransitionOptions(transcodeClass);
        this.glideContext = requestManager.getGlideContext();
        addListeners(requestTracker.getDefaultRequestListeners());
        apply(requestTracker.getDefaultRequestOptions());
    }

    public final <Y extends Target<TranscodeType>> Y intoTarget(@NonNull Y target, @Nullable RequestListener<TranscodeType> requestListener, RequestOptionsBuilder<?> options, Executor callbackExecutor) {
        Preconditions.checkNotNull(target);
        // A load method must have run first, even with a null model; otherwise the builder is
        // rejected.
        if (!hasModel) {
            throw new IllegalArgumentException("You must call #load() before calling #into()");
        }
        // The new request is always built, even when it ends up discarded in favour of the
        // target's current one.
        Request2 request = buildRequestForTarget(target, requestListener, options, callbackExecutor);
        Request2 previous = target.getRequest();
        // Keeps the previous request when it is equivalent. The exception is a previous request
        // that has completed while these options disable the memory cache; the new request then
        // replaces it so the load runs again.
        if (request.isEquivalentTo(previous) && !isReusableCompletedRequest(options, previous)) {
            // Only a request that is not currently running is restarted; a running one is left to
            // continue.
            if (!Preconditions.checkNotNull(previous).isRunning()) {
                previous.begin();
            }
            return target;
        }
        // The old request is released through the tracker before the new one is attached and
        // tracked.
        requestTracker.clear(target);
        target.setRequest(request);
        requestTracker.track(target, request);
        return target;
    }

    @NonNull
    public <Y extends Target<TranscodeType>> Y into(@NonNull Y target) {
        // Delivers results on the main thread and adds no target-specific listener.
        return into(target, /* targetListener= */ null, ThreadExecutors.getMainThreadExecutor());
    }

    @CheckResult
    @Override
    @NonNull
    public RequestBuilder<TranscodeType> apply(@NonNull RequestOptionsBuilder<?> requestOptions) {
        Preconditions.checkNotNull(requestOptions);
        return (RequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    /**
     * Returns the next more urgent priority, stopping at IMMEDIATE: LOW gives NORMAL, NORMAL gives
     * HIGH, and HIGH and IMMEDIATE both give IMMEDIATE. Thumbnails without their own priority use
     * it.
     */
    @NonNull
    public final Priority getNextPriority(@NonNull Priority priority) {
        switch (priority) {
            case LOW:
                return Priority.NORMAL;
            case NORMAL:
                return Priority.HIGH;
            case HIGH:
            case IMMEDIATE:
                return Priority.IMMEDIATE;
            default:
                throw new IllegalArgumentException("unknown priority: " + getPriority());
        }
    }

    /**
     * Builds one level of the request tree. With thumbnailBuilder, it pairs the full request with
     * a recursively built thumbnail. With only thumbSizeMultiplier, it pairs it with a scaled
     * copy. Otherwise it returns a single request under parentCoordinator.
     */
    public final Request2 buildRequest(
            Object requestLock,
            Target<TranscodeType> target,
            RequestListener<TranscodeType> targetListener,
            @Nullable RequestCoordinator parentCoordinator,
            TransitionBuilder<?, ? super TranscodeType> transitionOptions,
            Priority priority,
            int overrideWidth,
            int overrideHeight,
            RequestOptionsBuilder<?> requestOptions,
            Executor callbackExecutor) {
        if (thumbnailBuilder != null) {
            // This flag being set means the chain has come back to a builder that is already
            // building a thumbnail.
            if (isBuildingThumbnail) {
                throw new IllegalStateException("You cannot use a request as both the main request and a thumbnail, consider using clone() on the request(s) passed to thumbnail()");
            }
            TransitionBuilder<?, ? super TranscodeType> thumbTransitionOptions = thumbnailBuilder.transitionOptions;
            // A thumbnail with no explicit transition reuses the one passed in for the full
            // request.
            if (thumbnailBuilder.useDefaultTransition) {
                thumbTransitionOptions = transitionOptions;
            }
            // Example: a full request at NORMAL whose thumbnail sets no priority gives the
            // thumbnail HIGH.
            Priority thumbPriority = thumbnailBuilder.isPrioritySet()
                    ? thumbnailBuilder.getPriority() : getNextPriority(priority);

            int thumbOverrideWidth = thumbnailBuilder.getOverrideWidth();
            int thumbOverrideHeight = thumbnailBuilder.getOverrideHeight();

            // If the full request has a valid override size and the thumbnail has none, the
            // thumbnail takes the full request's override, so both load at the same size.
            if (MainThread2.areValidDimensions(overrideWidth, overrideHeight)
                    && !thumbnailBuilder.isValidOverride()) {
                thumbOverrideWidth = requestOptions.getOverrideWidth();
                thumbOverrideHeight = requestOptions.getOverrideHeight();
            }

            ErrorRequestCoordinator coordinator =
                    new ErrorRequestCoordinator(requestLock, parentCoordinator);

            Request2 fullRequest =
                    obtainRequest(
                            requestLock,
                            target,
                            targetListener,
                            requestOptions,
                            coordinator,
                            transitionOptions,
                            priority,
                            overrideWidth,
                            overrideHeight,
                            callbackExecutor);

            // Marks this builder before recursing so a cycle back to it trips the check above. The
            // flag is reset once the thumbnail request exists.
            isBuildingThumbnail = true;
            Request2 thumbRequest =
                    thumbnailBuilder.buildRequestRecursive(
                            requestLock,
                            target,
                            targetListener,
                            coordinator,
                            thumbTransitionOptions,
                            thumbPriority,
                            thumbOverrideWidth,
                            thumbOverrideHeight,
                            thumbnailBuilder,
                            callbackExecutor);
            isBuildingThumbnail = false;
            coordinator.setFullAndThumbnail(fullRequest, thumbRequest);
            return coordinator;
        } else if (thumbSizeMultiplier != null) {
            ErrorRequestCoordinator coordinator =
                    new ErrorRequestCoordinator(requestLock, parentCoordinator);

            Request2 fullRequest =
                    obtainRequest(
                            requestLock,
                            target,
                            targetListener,
                            requestOptions,
                            coordinator,
                            transitionOptions,
                            priority,
                            overrideWidth,
                            overrideHeight,
                            callbackExecutor);
            // Options are cloned before scaling so the full request's options stay unchanged. A
            // multiplier of 0.25, for example, loads the thumbnail at a quarter of the requested
            // size.
            RequestOptionsBuilder<?> thumbnailOptions = requestOptions.clone().sizeMultiplier(thumbSizeMultiplier);

            Request2 thumbnailRequest =
                    obtainRequest(
                            requestLock,
                            target,
                            targetListener,
                            thumbnailOptions,
                            coordinator,
                            transitionOptions,
                            getNextPriority(priority),
                            overrideWidth,
                            overrideHeight,
                            callbackExecutor);

            coordinator.setFullAndThumbnail(fullRequest, thumbnailRequest);
            return coordinator;
        } else {
            // The single request hangs directly under parentCoordinator. That is null at the top
            // level, otherwise the enclosing error or thumbnail coordinator.
            return obtainRequest(
                    requestLock,
                    target,
                    targetListener,
                    requestOptions,
                    parentCoordinator,
                    transitionOptions,
                    priority,
                    overrideWidth,
                    overrideHeight,
                    callbackExecutor);
        }
    }

    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> loadObject(@Nullable Object model) {
        return loadModel(model);
    }

    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> load(@Nullable String string) {
        return loadModel(string);
    }

    @NonNull
    public final RequestBuilder<TranscodeType> loadModel(@Nullable Object model) {
        // With auto-clone on, the model is set on a copy and the copy is returned, leaving this
        // builder unchanged.
        if (isAutoCloneEnabled()) {
            return clone().loadModel(model);
        }
        this.model = model;
        // Set even for a null model, which lets intoTarget proceed with a null model.
        this.hasModel = true;
        return self();
    }

    @SuppressLint("CheckResult")
    public final void addListeners(List<RequestListener<Object>> requestListeners) {
        for (RequestListener<Object> listener : requestListeners) {
            // The cast is unchecked. The tracker's Object-typed listeners are added as listeners
            // for this transcode type.
            addRequestListener((RequestListener<TranscodeType>) listener);
        }
    }

    @NonNull
    public Target<TranscodeType> submitOriginalSize() {
        return submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @CheckResult
    @Deprecated
    @NonNull
    public RequestBuilder<TranscodeType> setSizeMultiplier(float sizeMultiplier) {
        if (isAutoCloneEnabled()) {
            return clone().setSizeMultiplier(sizeMultiplier);
        }
        // The range is inclusive: 0 and 1 are accepted, while -0.1 or 1.5 throws.
        if (sizeMultiplier < 0f || sizeMultiplier > 1f) {
            throw new IllegalArgumentException("sizeMultiplier must be between 0 and 1");
        }
        // Only takes effect when no thumbnailBuilder is set.
        this.thumbSizeMultiplier = sizeMultiplier;

        return self();
    }

    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> setTransitionOptions(
            @NonNull TransitionBuilder<?, ? super TranscodeType> transitionOptions) {
        if (isAutoCloneEnabled()) {
            return clone().setTransitionOptions(transitionOptions);
        }

        this.transitionOptions = Preconditions.checkNotNull(transitionOptions);
        // Marks the transition as explicit, so this builder keeps it even when used as a
        // thumbnail.
        this.useDefaultTransition = false;
        return self();
    }

    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> setRequestListener(@Nullable RequestListener<TranscodeType> requestListener) {
        if (isAutoCloneEnabled()) {
            return clone().setRequestListener(requestListener);
        }
        // Replaces rather than appends. Existing listeners are dropped, and a null argument leaves
        // the list null.
        this.requestListeners = null;
        return addRequestListener(requestListener);
    }

    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> addRequestListener(@Nullable RequestListener<TranscodeType> requestListener) {
        if (isAutoCloneEnabled()) {
            return clone().addRequestListener(requestListener);
        }

        // Null listeners are ignored, and the list is created lazily on the first real one.
        if (requestListener != null) {
            if (requestListeners == null) {
                requestListeners = new ArrayList<>();
            }
            requestListeners.add(requestListener);
        }
        return self();
    }

    /**
     * True when the options disable memory caching and the request has finished. intoTarget then
     * replaces that request instead of keeping it.
     */
    public final boolean isReusableCompletedRequest(RequestOptionsBuilder<?> requestOptions, Request2 request) {
        return !requestOptions.isMemoryCacheable() && request.isComplete();
    }

    public final Request2 obtainRequest(
            Object requestLock,
            Target<TranscodeType> target,
            RequestListener<TranscodeType> targetListener,
            RequestOptionsBuilder<?> requestOptions,
            RequestCoordinator requestCoordinator,
            TransitionBuilder<?, ? super TranscodeType> transitionOptions,
            Priority priority,
            int overrideWidth,
            int overrideHeight,
            Executor callbackExecutor) {
        // Every leaf shares this builder's model, transcode class, listener list and engine. Only
        // options, coordinator, priority, size and target-side arguments vary between calls.
        return SingleRequest.obtain(
                context,
                glideContext,
                requestLock,
                model,
                transcodeClass,
                requestOptions,
                overrideWidth,
                overrideHeight,
                priority,
                target,
                targetListener,
                requestListeners,
                requestCoordinator,
                glideContext.getEngine(),
                transitionOptions.getTransitionFactory(),
                callbackExecutor);
    }

    @NonNull
    public <Y extends Target<TranscodeType>> Y into(
            @NonNull Y target, @Nullable RequestListener<TranscodeType> targetListener, Executor callbackExecutor) {
        return intoTarget(target, targetListener, this, callbackExecutor);
    }

    @NonNull
    public ViewTarget<ImageView, TranscodeType> into(@NonNull ImageView view) {
        // Must run on the main thread, since it reads the view's scale type and builds a view
        // target.
        MainThread2.assertMainThread();
        Preconditions.checkNotNull(view);

        RequestOptionsBuilder<?> requestOptions = this;
        // The scale type picks a transformation only when none was set and transformations are
        // allowed. The transformation goes on a clone, so this builder keeps its own options.
        if (!isTransformationSet() && isTransformationAllowed() && view.getScaleType() != null) {

            switch (view.getScaleType()) {
                case CENTER_CROP:
                    requestOptions = clone().optionalCenterCrop();
                    break;
                case CENTER_INSIDE:
                    requestOptions = clone().optionalCenterInside();
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    requestOptions = clone().optionalFitCenter();
                    break;
                // FIT_XY also maps to center-inside, while MATRIX, CENTER and any other type add
                // no transformation.
                case FIT_XY:
                    requestOptions = clone().optionalCenterInside();
                    break;
                case MATRIX:
                case CENTER:
                default:
            }
        }
        // Only the options may be a clone here. The model, listeners, thumbnail and error builders
        // still come from this builder.
        return intoTarget(
                glideContext.buildImageViewTarget(view, transcodeClass),
                /* targetListener= */ null,
                requestOptions,
                ThreadExecutors.getMainThreadExecutor());
    }

    @NonNull
    public Target<TranscodeType> submit(int width, int height) {
        // Loads into a target of the given size, bound to requestTracker, with results delivered
        // on the main thread.
        return into(TargetFactory.obtain(requestTracker, width, height));
    }

    public final Request2 buildRequestRecursive(
            Object requestLock,
            Target<TranscodeType> target,
            @Nullable RequestListener<TranscodeType> targetListener,
            @Nullable RequestCoordinator parentCoordinator,
            TransitionBuilder<?, ? super TranscodeType> transitionOptions,
            Priority priority,
            int overrideWidth,
            int overrideHeight,
            RequestOptionsBuilder<?> requestOptions,
            Executor callbackExecutor) {

        // With an errorBuilder, a coordinator becomes the parent of the main request and later
        // holds the error request beside it. Without one, the main request is returned unwrapped.
        ThumbnailRequestCoordinator coordinator = null;
        if (errorBuilder != null) {
            coordinator = new ThumbnailRequestCoordinator(requestLock, parentCoordinator);
            parentCoordinator = coordinator;
        }

        Request2 mainRequest =
                buildRequest(
                        requestLock,
                        target,
                        targetListener,
                        parentCoordinator,
                        transitionOptions,
                        priority,
                        overrideWidth,
                        overrideHeight,
                        requestOptions,
                        callbackExecutor);

        if (coordinator == null) {
            return mainRequest;
        }

        int errorOverrideWidth = errorBuilder.getOverrideWidth();
        int errorOverrideHeight = errorBuilder.getOverrideHeight();
        // Uses the same rule as thumbnails: an error builder without its own valid override
        // inherits the main request's override when that one is valid.
        if (MainThread2.areValidDimensions(overrideWidth, overrideHeight)
                && !errorBuilder.isValidOverride()) {
            errorOverrideWidth = requestOptions.getOverrideWidth();
            errorOverrideHeight = requestOptions.getOverrideHeight();
        }

        // The error branch uses only its own transition, priority and options, and may itself have
        // thumbnail or error builders.
        Request2 errorRequest =
                errorBuilder.buildRequestRecursive(
                        requestLock,
                        target,
                        targetListener,
                        coordinator,
                        errorBuilder.transitionOptions,
                        errorBuilder.getPriority(),
                        errorOverrideWidth,
                        errorOverrideHeight,
                        errorBuilder,
                        callbackExecutor);
        coordinator.setPrimaryAndError(mainRequest, errorRequest);
        return coordinator;
    }

    /**
     * The top-level tree has no parent coordinator. Priority and size come from requestOptions,
     * which into(ImageView) may have replaced with a clone.
     */
    public final Request2 buildRequestForTarget(
            Target<TranscodeType> target,
            @Nullable RequestListener<TranscodeType> targetListener,
            RequestOptionsBuilder<?> requestOptions,
            Executor callbackExecutor) {
        // a new lock object is shared by all requests built for this target
        return buildRequestRecursive(
                new Object(),
                target,
                targetListener,
                null,
                transitionOptions,
                requestOptions.getPriority(),
                requestOptions.getOverrideWidth(),
                requestOptions.getOverrideHeight(),
                requestOptions,
                callbackExecutor);
    }

    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> clone() {
        RequestBuilder<TranscodeType> result = (RequestBuilder<TranscodeType>) super.clone();
        // These copies keep the clone's transition, listener list, and thumbnail and error
        // builders from being shared with the original, so changes to one do not reach the other.
        result.transitionOptions = result.transitionOptions.clone();
        if (result.requestListeners != null) {
            result.requestListeners = new ArrayList<>(result.requestListeners);
        }

        if (result.thumbnailBuilder != null) {
            result.thumbnailBuilder = result.thumbnailBuilder.clone();
        }

        if (result.errorBuilder != null) {
            result.errorBuilder = result.errorBuilder.clone();
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RequestBuilder<?>)) {
            return false;
        }
        RequestBuilder<?> that = (RequestBuilder<?>) o;
        // Compares configuration only: context, requestManager, requestTracker, glideContext and
        // isBuildingThumbnail are left out. hashCode mixes the same fields, so equal builders hash
        // alike.
        return super.equals(that)
                && Objects.equals(transcodeClass, that.transcodeClass)
                && transitionOptions.equals(that.transitionOptions)
                && Objects.equals(model, that.model)
                && Objects.equals(requestListeners, that.requestListeners)
                && Objects.equals(thumbnailBuilder, that.thumbnailBuilder)
                && Objects.equals(errorBuilder, that.errorBuilder)
                && Objects.equals(thumbSizeMultiplier, that.thumbSizeMultiplier)
                && useDefaultTransition == that.useDefaultTransition
                && hasModel == that.hasModel;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = MainThread2.hashObject(transcodeClass, result);
        result = MainThread2.hashObject(transitionOptions, result);
        result = MainThread2.hashObject(model, result);
        result = MainThread2.hashObject(requestListeners, result);
        result = MainThread2.hashObject(thumbnailBuilder, result);
        result = MainThread2.hashObject(errorBuilder, result);
        result = MainThread2.hashObject(thumbSizeMultiplier, result);
        result = MainThread2.hashBoolean(useDefaultTransition, result);
        result = MainThread2.hashBoolean(hasModel, result);
        return result;
    }
}
