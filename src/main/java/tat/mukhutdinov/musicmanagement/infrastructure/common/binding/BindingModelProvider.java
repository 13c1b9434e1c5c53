/*
 * Supplies the binding model that BaseBindingFragment sets as viewModel.
 */
package tat.mukhutdinov.musicmanagement.infrastructure.common.binding;

public interface BindingModelProvider<T extends BindingModel> {

    T getModel();
}
