package ca.braravex.ui;

/**
 * Represents a view controller
 * 
 */
public interface IController extends IManager, IBuilder, IPresenter {

}
