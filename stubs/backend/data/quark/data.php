{
  "events": [
    {"id": 1, "name": "Robowars", "type": "Robotics", "desc": "Build a bot and battle it out in the arena.",
     "imageurlevents": "http://www.eventsapp.example/quark/images/logo.png", "no_of_participants": "4",
     "location": "Sports Ground", "url": "http://www.eventsapp.example/quark/robowars",
     "timeanddateofevent": "10 Jan, 10:00", "emoneeventname": "Ravi", "emoneeventno": "9800000001",
     "emtwoeventname": "Meera", "emtwoeventno": "9800000002"},
    {"id": 2, "name": "Code Sprint", "type": "Coding", "desc": "Three hours, five problems.",
     "imageurlevents": "http://www.eventsapp.example/quark/images/logo.png", "no_of_participants": "2",
     "location": "Computer Centre", "url": "http://www.eventsapp.example/quark/codesprint",
     "timeanddateofevent": "11 Jan, 14:00", "emoneeventname": "Arjun", "emoneeventno": "9800000003",
     "emtwoeventname": "Sana", "emtwoeventno": "9800000004"}
  ],
  "updates": [
    {"id": 1, "typeofupdate": "general", "eventid": "0", "times": "09 Jan, 18:00",
     "updatebody": "Registrations open at the main building.", "updatehead": "Registrations"},
    {"id": 2, "typeofupdate": "event", "eventid": "1", "times": "10 Jan, 09:00",
     "updatebody": "Robowars starts at 10:00 sharp.", "updatehead": "Robowars"}
  ],
  "sponsors": [
    {"id": 1, "sponsorname": "Circuit House", "sponsorimagelink": "http://www.eventsapp.example/quark/images/logo.png",
     "sponsorlink": "http://www.eventsapp.example/quark/sponsors/circuithouse"},
    {"id": 2, "sponsorname": "Byte Cafe", "sponsorimagelink": "http://www.eventsapp.example/quark/images/logo.png",
     "sponsorlink": "http://www.eventsapp.example/quark/sponsors/bytecafe"}
  ],
  "workshops": [
    {"id": 1, "workshopname": "Arduino Basics", "price": "500", "descwork": "Blink, sense and drive a motor.",
     "workshopnoofmembers": "30", "regurlworkshop": "http://www.eventsapp.example/quark/arduino",
     "locationofworkshop": "Workshop Block", "timeworkshop": "10 Jan, 11:00", "emnameworkshop": "Kiran",
     "emnumberworkshop": "9800000005"},
    {"id": 2, "workshopname": "Drone Making", "price": "800", "descwork": "Assemble and fly a quadcopter.",
     "workshopnoofmembers": "20", "regurlworkshop": "http://www.eventsapp.example/quark/drones",
     "locationofworkshop": "Workshop Block", "timeworkshop": "11 Jan, 11:00", "emnameworkshop": "Divya",
     "emnumberworkshop": "9800000006"}
  ]
}
