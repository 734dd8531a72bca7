package com.melverex.exchange.basiclib.events;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus on RxJava 2.
 * <p>
 * Coded events: send(code, object) reaches every tObservable(code, type) subscriber whose type the
 * object is an instance of (a primitive class such as Kotlin's Boolean::class.java counts as its
 * box). Events go only to current subscribers, on the sender's thread.
 * <p>
 * Sticky events: postSticky(event) keeps the latest event of each class; toObservableSticky(type)
 * first replays the kept one and then passes later posts, until removeStickyEvent(type).
 */
public class RxBus {

    private static volatile RxBus instance;

    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final Map<Class<?>, Object> stickyEvents = new HashMap<>();

    private RxBus() {
    }

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * A coded event. The object may be null; such an event reaches no typed subscriber.
     */
    private static final class Message {
        final int code;
        final Object object;

        Message(int code, Object object) {
            this.code = code;
            this.object = object;
        }
    }

    public void send(int code, Object object) {
        bus.onNext(new Message(code, object));
    }

    public <T> Observable<T> tObservable(final int code, final Class<T> eventType) {
        final Class<?> boxed = box(eventType);
        return bus.ofType(Message.class)
                .filter(message -> message.code == code && boxed.isInstance(message.object))
                .map(message -> {
                    @SuppressWarnings("unchecked")
                    T event = (T) message.object;
                    return event;
                });
    }

    public void postSticky(Object event) {
        synchronized (stickyEvents) {
            stickyEvents.put(event.getClass(), event);
        }
        bus.onNext(event);
    }

    public <T> Observable<T> toObservableSticky(final Class<T> eventType) {
        synchronized (stickyEvents) {
            Observable<T> observable = bus.ofType(eventType);
            final Object event = stickyEvents.get(eventType);
            if (event != null) {
                return Observable.just(eventType.cast(event)).mergeWith(observable);
            }
            return observable;
        }
    }

    public <T> T removeStickyEvent(Class<T> eventType) {
        synchronized (stickyEvents) {
            return eventType.cast(stickyEvents.remove(eventType));
        }
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == boolean.class) return Boolean.class;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return Void.class;
    }
}
