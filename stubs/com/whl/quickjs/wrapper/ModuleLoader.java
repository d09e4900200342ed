package com.whl.quickjs.wrapper;

/** Stand-in for QuickJS's ModuleLoader (not served): the loader of imported modules. */
public abstract class ModuleLoader {
}
