/*
 * Immutable record of a component, as its toString calls it: a set of provided classes, a set of
 * o00oO0o dependencies, an instantiation code, a type code, an o00O0O factory and a further class
 * set. Instances come only from the nested builder OooO0O0, started by OooO00o or OooO0O0 with a
 * primary class and optional extra classes. Its chained setters collect dependencies, the factory
 * and the codes, and its OooO0Oo builds the result. The static helpers OooO0oO and OooOOO wrap an
 * existing value in a factory that ignores its argument and returns that value.
 */
package com.google.firebase.components;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Oooo0<T> {
    private final Set<Class<? super T>> OooO00o;
    private final Set<o00oO0o> OooO0O0_3;
    /**
     * Instantiation code: 0 unless the builder set it; OooO tests for 1 and OooOO0 for 2.
     */
    private final int OooO0OO;
    /**
     * Type code: 0 by default, 1 when the builder's OooO0oO ran; OooOO0O tests for 0.
     */
    private final int OooO0Oo;
    private final o00O0O<T> OooO0o0;
    private final Set<Class<?>> OooO0o;

    private Oooo0(Set<Class<? super T>> interfaces, Set<o00oO0o> dependencies, int instantiation, int type, o00O0O<T> factory, Set<Class<?>> otherClasses) {
        // Wrapped unmodifiable so the getters cannot be used to change the component; the builder
        // passes fresh copies of the first two sets.
        this.OooO00o = Collections.unmodifiableSet(interfaces);
        this.OooO0O0_3 = Collections.unmodifiableSet(dependencies);
        this.OooO0OO = instantiation;
        this.OooO0Oo = type;
        this.OooO0o0 = factory;
        this.OooO0o = Collections.unmodifiableSet(otherClasses);
    }

    public static <T> OooO0O0<T> OooO00o(Class<T> clazz) {
        return new OooO0O0<T>(clazz, new Class[0]);
    }

    @SafeVarargs
    public static <T> OooO0O0<T> OooO0O0(Class<T> clazz, Class<? super T> ... classes) {
        return new OooO0O0<T>(clazz, classes);
    }

    /**
     * Goes through OooO0oo, so the component gets type code 1 and instantiation code 0.
     */
    public static <T> Oooo0<T> OooO0oO(T value, Class<T> clazz) {
        return Oooo0.OooO0oo(clazz).OooO0o(container -> value).OooO0Oo();
    }

    public static <T> OooO0O0<T> OooO0oo(Class<T> clazz) {
        return Oooo0.OooO00o(clazz).OooO0oO();
    }

    @SafeVarargs
    public static <T> Oooo0<T> OooOOO(T value, Class<T> clazz, Class<? super T> ... classes) {
        return Oooo0.OooO0O0(clazz, classes).OooO0o(container -> value).OooO0Oo();
    }

    public boolean OooO() {
        return this.OooO0OO == 1;
    }

    public Set<o00oO0o> OooO0OO() {
        return this.OooO0O0_3;
    }

    public o00O0O<T> OooO0Oo() {
        return this.OooO0o0;
    }

    public Set<Class<?>> OooO0o() {
        return this.OooO0o;
    }

    public Set<Class<? super T>> OooO0o0() {
        return this.OooO00o;
    }

    public boolean OooOO0() {
        return this.OooO0OO == 2;
    }

    public boolean OooOO0O() {
        return this.OooO0Oo == 0;
    }

    @Override
    public String toString() {
        // Example output for one provided class with default codes and no dependencies:
        // Component<[interface X]>{0, type=0, deps=[]}.
        return "Component<" + Arrays.toString(this.OooO00o.toArray()) + ">{" + this.OooO0OO + ", type=" + this.OooO0Oo + ", deps=" + Arrays.toString(this.OooO0O0_3.toArray()) + "}";
    }

    public static class OooO0O0<T> {
        private final Set<Class<? super T>> OooO00o;
        private final Set<o00oO0o> OooO0O0;
        private int OooO0OO;
        private int OooO0Oo;
        private o00O0O<T> OooO0o0;
        private Set<Class<?>> OooO0o;

        @SafeVarargs
        private OooO0O0(Class<T> clazz, Class<? super T> ... classes) {
            this.OooO00o = new HashSet<Class<? super T>>();
            this.OooO0O0 = new HashSet<o00oO0o>();
            this.OooO0OO = 0;
            this.OooO0Oo = 0;
            this.OooO0o = new HashSet<Class<?>>();
            o000000O.OooO0OO(clazz, "Null interface");
            this.OooO00o.add(clazz);
            for (Class<? super T> other : classes) {
                o000000O.OooO0OO(other, "Null interface");
            }
            Collections.addAll(this.OooO00o, classes);
        }

        private void OooO(Class<?> clazz) {
            // Checks a dependency's class against the provided set, which is fixed once the
            // constructor finishes.
            o000000O.OooO00o(!this.OooO00o.contains(clazz), "Components are not allowed to depend on interfaces they themselves provide.");
        }

        private OooO0O0<T> OooO0oO() {
            this.OooO0Oo = 1;
            return this;
        }

        private OooO0O0<T> OooO0oo(int instantiation) {
            // The instantiation code can be chosen once: after OooO0OO or OooO0o0 has run, a
            // second call fails this check because the code is no longer 0.
            o000000O.OooO0Oo(this.OooO0OO == 0, "Instantiation type has already been set.");
            this.OooO0OO = instantiation;
            return this;
        }

        public OooO0O0<T> OooO0O0(o00oO0o dependency) {
            o000000O.OooO0OO(dependency, "Null dependency");
            // Runs the self-dependency check on dependency.OooO0OO() before the dependency is
            // recorded.
            this.OooO(dependency.OooO0OO());
            this.OooO0O0.add(dependency);
            return this;
        }

        public OooO0O0<T> OooO0OO() {
            this.OooO0oo(1);
            return this;
        }

        public Oooo0<T> OooO0Oo() {
            // A factory must be set through OooO0o first. The sets are copied, so later builder
            // calls do not change an already built component's classes or dependencies.
            o000000O.OooO0Oo(this.OooO0o0 != null, "Missing required property: factory.");
            return new Oooo0<T>(new HashSet<Class<? super T>>(this.OooO00o), new HashSet<o00oO0o>(this.OooO0O0), this.OooO0OO, this.OooO0Oo, this.OooO0o0, this.OooO0o);
        }

        public OooO0O0<T> OooO0o(o00O0O<T> factory) {
            o000000O.OooO0OO(factory, "Null factory");
            this.OooO0o0 = factory;
            return this;
        }

        public OooO0O0<T> OooO0o0() {
            this.OooO0oo(2);
            return this;
        }
    }
}
