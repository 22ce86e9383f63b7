/*
 * Checker Framework qualifier below TypeUseMarker, applied implicitly as the default in its
 * hierarchy; its empty @Target means it cannot be written in source.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.InvisibleQualifier;
import org.checkerframework.framework.qual.SubtypeOf;

@Documented
@DefaultQualifierInHierarchy
@InvisibleQualifier
@SubtypeOf(TypeUseMarker.class)
@Target({})
@Retention(RetentionPolicy.RUNTIME)
public @interface QualifierMarker {
}
