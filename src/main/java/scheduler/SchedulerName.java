package scheduler;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the scheduler that an annotated constructor, method or type uses.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value={ElementType.CONSTRUCTOR, ElementType.METHOD, ElementType.TYPE})
public @interface SchedulerName {
    
    /**
     * A custom scheduler.
     */
    public static final String CUSTOM = "custom"; 
    /**
     * No scheduler.
     */
    public static final String NONE = "none";
    /**
     * The computation scheduler.
     */
    public static final String COMPUTATION = "io.reactivex:computation";
    /**
     * The io scheduler.
     */
    public static final String IO = "io.reactivex:io";
    /**
     * The new-thread scheduler.
     */
    public static final String NEW_THREAD = "io.reactivex:new-thread";
    /**
     * The trampoline scheduler.
     */
    public static final String TRAMPOLINE = "io.reactivex:trampoline";
    /**
     * The single scheduler.
     */
    public static final String SINGLE = "io.reactivex:single";

    /**
     * Returns the name of the scheduler.
     * @return the name of the scheduler. 
     */
    String value();
}
