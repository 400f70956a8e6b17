// Stand-in for Gson's object-constructor interface as the repo's copy app.storage.ObjectFactory
// names it (newInstance2 creates one instance).
package factory

interface InstanceFactory {
    fun newInstance2(): Any?
}
