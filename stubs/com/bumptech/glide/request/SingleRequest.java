// Stand-in for Glide's SingleRequest (com.bumptech.glide.request), which the first commit obtains by
// an obfuscated factory name: one load of a model into a target, at the target's size, through the
// engine, told to the listeners and shown on the target unless a listener or the coordinator says not.
package com.bumptech.glide.request;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import unnamed.Engine;
import unnamed.GlideContext;
import unnamed.Request2;
import unnamed.RequestListener;
import unnamed.RequestOptionsBuilder;
import unnamed.Resource;
import unnamed.Target;
import unnamed.TransitionFactory;

public final class SingleRequest<R> implements Request2, Target.SizeReadyCallback, Engine.ResourceCallback<R> {
    public enum Status { PENDING, WAITING_FOR_SIZE, RUNNING, COMPLETE, FAILED, CLEARED }

    public final Context context;
    public final GlideContext glideContext;
    public final Object requestLock;
    @Nullable
    public final Object model;
    public final Class<R> transcodeClass;
    public final RequestOptionsBuilder<?> requestOptions;
    public final int overrideWidth;
    public final int overrideHeight;
    public final Priority priority;
    public final Target<R> target;
    @Nullable
    public final RequestListener<R> targetListener;
    @Nullable
    public final List<RequestListener<R>> requestListeners;
    @Nullable
    public final RequestCoordinator requestCoordinator;
    public final Engine engine;
    public final TransitionFactory<? super R> animationFactory;
    public final Executor callbackExecutor;
    public Status status = Status.PENDING;
    @Nullable
    public Resource<R> resource;

    public SingleRequest(Context context, GlideContext glideContext, Object requestLock, @Nullable Object model,
            Class<R> transcodeClass, RequestOptionsBuilder<?> requestOptions, int overrideWidth, int overrideHeight,
            Priority priority, Target<R> target, @Nullable RequestListener<R> targetListener,
            @Nullable List<RequestListener<R>> requestListeners, @Nullable RequestCoordinator requestCoordinator,
            Engine engine, TransitionFactory<? super R> animationFactory, Executor callbackExecutor) {
        this.context = context;
        this.glideContext = glideContext;
        this.requestLock = requestLock;
        this.model = model;
        this.transcodeClass = transcodeClass;
        this.requestOptions = requestOptions;
        this.overrideWidth = overrideWidth;
        this.overrideHeight = overrideHeight;
        this.priority = priority;
        this.target = target;
        this.targetListener = targetListener;
        this.requestListeners = requestListeners;
        this.requestCoordinator = requestCoordinator;
        this.engine = engine;
        this.animationFactory = animationFactory;
        this.callbackExecutor = callbackExecutor;
    }

    public static <R> SingleRequest<R> obtain(Context context, GlideContext glideContext, Object requestLock,
            Object model, Class<R> transcodeClass, RequestOptionsBuilder<?> requestOptions, int overrideWidth,
            int overrideHeight, Priority priority, Target<R> target, RequestListener<R> targetListener,
            @Nullable List<RequestListener<R>> requestListeners, RequestCoordinator requestCoordinator, Engine engine,
            TransitionFactory<? super R> animationFactory, Executor callbackExecutor) {
        return new SingleRequest<>(context, glideContext, requestLock, model, transcodeClass, requestOptions,
                overrideWidth, overrideHeight, priority, target, targetListener, requestListeners,
                requestCoordinator, engine, animationFactory, callbackExecutor);
    }

    @Override
    public void begin() {
        synchronized (requestLock) {
            if (model == null) {
                onLoadFailed(new GlideException("Received null model", null));
                return;
            }
            // A second begin while running returns quietly here, while Glide throws
            // IllegalArgumentException; for a complete request this reloads, where Glide hands the
            // held resource back to the target.
            if (status == Status.RUNNING || status == Status.WAITING_FOR_SIZE) {
                return;
            }
            status = Status.WAITING_FOR_SIZE;
            target.onLoadStarted(requestOptions.getPlaceholderDrawable());
            if (requestOptions.isValidOverride()) {
                onSizeReady(overrideWidth, overrideHeight);
            } else {
                target.getSize(this);
            }
        }
    }

    @Override
    public void onSizeReady(int width, int height) {
        synchronized (requestLock) {
            if (status != Status.WAITING_FOR_SIZE) {
                return;
            }
            status = Status.RUNNING;
            float multiplier = requestOptions.getSizeMultiplier();
            engine.load(glideContext, model, scale(width, multiplier), scale(height, multiplier), transcodeClass,
                    priority, requestOptions.getOptions(), this, callbackExecutor);
        }
    }

    public static int scale(int size, float multiplier) {
        return size == Target.SIZE_ORIGINAL ? size : Math.round(size * multiplier);
    }

    @Override
    public void onResourceReady(Resource<R> resource, DataSource dataSource) {
        synchronized (requestLock) {
            if (status != Status.RUNNING) {
                resource.recycle();
                return;
            }
            // Listeners are told and the resource is kept even when the coordinator refuses the
            // image. Glide instead releases the resource and tells no listener in that case, and
            // passes whether this is the first resource where this passes a fixed true.
            status = Status.COMPLETE;
            this.resource = resource;
            R result = resource.get();
            boolean handled = false;
            if (requestListeners != null) {
                for (RequestListener<R> listener : requestListeners) {
                    handled |= listener.onResourceReady(result, model, target, dataSource, true);
                }
            }
            if (targetListener != null) {
                handled |= targetListener.onResourceReady(result, model, target, dataSource, true);
            }
            if (!handled && (requestCoordinator == null || requestCoordinator.canSetImage(this))) {
                target.onResourceReady(result, (unnamed.Transition<? super R>) animationFactory.build(dataSource, true));
            }
            if (requestCoordinator != null) {
                requestCoordinator.onRequestSuccess(this);
            }
        }
    }

    @Override
    public void onLoadFailed(GlideException e) {
        synchronized (requestLock) {
            status = Status.FAILED;
            boolean handled = false;
            if (requestListeners != null) {
                for (RequestListener<R> listener : requestListeners) {
                    handled |= listener.onLoadFailed(e, model, target, true);
                }
            }
            if (targetListener != null) {
                handled |= targetListener.onLoadFailed(e, model, target, true);
            }
            if (!handled && (requestCoordinator == null || requestCoordinator.canSetImage(this))) {
                // Only the error drawable is used here. Glide uses the fallback drawable for a
                // null model and the placeholder when no error drawable is set.
                target.onLoadFailed(requestOptions.getErrorDrawable());
            }
            if (requestCoordinator != null) {
                requestCoordinator.onRequestFailed(this);
            }
        }
    }

    @Override
    public void clear() {
        synchronized (requestLock) {
            if (status == Status.CLEARED) {
                return;
            }
            // Nothing cancels the engine load here, unlike Glide. A result that arrives after
            // clear finds the CLEARED status and is recycled in onResourceReady.
            Resource<R> toRelease = resource;
            resource = null;
            if (requestCoordinator == null || requestCoordinator.canSetImage(this)) {
                target.onLoadCleared(requestOptions.getPlaceholderDrawable());
            }
            status = Status.CLEARED;
            if (toRelease != null) {
                toRelease.recycle();
            }
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (requestLock) {
            return status == Status.RUNNING || status == Status.WAITING_FOR_SIZE;
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (requestLock) {
            return status == Status.COMPLETE;
        }
    }

    @Override
    public boolean isEquivalentTo(Request2 other) {
        if (!(other instanceof SingleRequest)) {
            return false;
        }
        SingleRequest<?> that = (SingleRequest<?>) other;
        return overrideWidth == that.overrideWidth
                && overrideHeight == that.overrideHeight
                && Objects.equals(model, that.model)
                && transcodeClass.equals(that.transcodeClass)
                && requestOptions.equals(that.requestOptions)
                && priority == that.priority
                && (requestListeners == null ? 0 : requestListeners.size())
                        == (that.requestListeners == null ? 0 : that.requestListeners.size());
    }
}
