package tat.mukhutdinov.musicmanagement.infrastructure.common.binding;

/**
 * Used to describe models (aka Presenter, ViewModel) for data bindings.
 * */
public interface BindingModel {
}
