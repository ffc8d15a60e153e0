/*
 * Pairs an int image id with a menu label; the constructor sets both, and there are getters but no
 * setters.
 */
package id.co.braviria.agenbni46.Entity.Model;

public class EcommerceModel {
    int image_id;
    String menu_name;

    public EcommerceModel(int image_id, String menu_name){
        this.image_id = image_id;
        this.menu_name = menu_name;
    }

    public int getImage_id() {
        return image_id;
    }

    public String getMenu_name() {
        return menu_name;
    }
}
