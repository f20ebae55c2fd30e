// Stand-in for Forge 1.18.2: an event bus. A class registers its static listeners, an object its instance listeners;
// a listener is called for each posted event of its parameter's type (and generic type, for
// capability attachment), and may unregister itself while an event is being posted.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.event.AttachCapabilitiesEvent;

public interface IEventBus {
	void register(Object target);

	void unregister(Object target);

	void post(Event event);

	static IEventBus create() {
		List<Object> targets = new CopyOnWriteArrayList<>();
		return new IEventBus() {
			public void register(Object target) {
				targets.add(target);
			}

			public void unregister(Object target) {
				targets.remove(target);
			}

			public void post(Event event) {
				for (Object target : targets) {
					boolean isClass = target instanceof Class;
					// Listeners run in registration order, then in the unspecified order of
					// getDeclaredMethods; Forge orders them by priority.
					for (Method method : isClass ? ((Class<?>) target).getDeclaredMethods() : target.getClass().getDeclaredMethods()) {
						if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass || !method.getParameterTypes()[0].isInstance(event))
							continue;
						if (event instanceof AttachCapabilitiesEvent<?> attach && method.getGenericParameterTypes()[0] instanceof ParameterizedType type
								&& type.getActualTypeArguments()[0] != attach.getGenericType())
							continue;
						try {
							method.setAccessible(true);
							method.invoke(isClass ? null : target, event);
						} catch (InvocationTargetException e) {
							throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
						} catch (IllegalAccessException e) {
							throw new IllegalStateException(e);
						}
					}
				}
			}
		};
	}
}
