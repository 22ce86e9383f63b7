package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import w3.e0_2;
import w3.h_2;
import w3.q;

@Documented
@h_2
@q
@e0_2(TypeUseMarker.class)
@Target({})
@Retention(RetentionPolicy.RUNTIME)
public @interface QualifierMarker {
}
