// Sets the spider object of the script %s: its __JS_SPIDER__, else what __jsEvalReturn gives.
globalThis.__JS_SPIDER__ = globalThis.__JS_SPIDER__ || (typeof __jsEvalReturn == 'function' ? __jsEvalReturn() : {});
