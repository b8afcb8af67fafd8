// Stand-in for UC's game SDK (a sign-in and billing service, not to be had here): only what the plug-in calls.
package cn.uc.gamesdk.even;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {

	int event();

}
