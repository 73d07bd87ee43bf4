package cn.torretia.newmymvpkotlin.contract

interface BaseContract {
    /**
     * What a model reports to its presenter.
     */
    interface presenterView<D> {
        fun getSuccessful(data: D)
        fun getMessage(message: String)
    }

    /**
     * What a presenter reports to its activity or fragment.
     */
    interface avView<D> {
        fun getSuccessful(data: D)
        fun getMessage(message: String)
    }
}
