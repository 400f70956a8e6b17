// Stand-in for an R8-merged library base type (concurrent-futures' atomic helper and Material's
// text-appearance font callback) that app.billing.AbstractEncoder declares; none of its members is
// declared through it.
package m0

interface l1_2
