// Stand-in for the waiter node of androidx concurrent-futures' AbstractResolvableFuture
// (package-private in the served library) under its R8 name; app.billing.AbstractEncoder only names it.
package v2

class f_2
