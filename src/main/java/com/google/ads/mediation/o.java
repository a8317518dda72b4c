/*
 * Annotation kept at runtime and allowed only on fields, with a required string element a and a
 * boolean element b that defaults to true.
 */
package com.google.ads.mediation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface o {
  String a();
  boolean b() default true;

}
