/*
 * Middle qualifier of the Checker Framework hierarchy: a subtype of TypeUseAnnotation and the
 * supertype of QualifierMarker, written only on type uses.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;

@Documented
@SubtypeOf(TypeUseAnnotation.class)
@Target({ElementType.TYPE_USE})
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeUseMarker {
}
