// Stand-in for a merged library base type (concurrent-futures' atomic helper, Material's font
// callback) that app.billing.AbstractEncoder declares; none of its members is used through it.
package m0

interface l1_2
